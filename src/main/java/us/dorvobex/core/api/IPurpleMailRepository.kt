package us.dorvobex.core.api

interface IPurpleMailRepository
