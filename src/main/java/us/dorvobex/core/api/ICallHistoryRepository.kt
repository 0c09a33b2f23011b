package us.dorvobex.core.api

interface ICallHistoryRepository
