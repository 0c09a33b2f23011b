package us.dorvobex.core.apiImpl

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.database.AppDatabase

class CallHistoryRepository(private val db: AppDatabase) : ICallHistoryRepository
