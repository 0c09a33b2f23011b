package us.dorvobex.core.api

interface IGooglePlaceRepository
