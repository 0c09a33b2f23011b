package us.dorvobex.core.apiImpl

import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.AppDatabase

class PurpleMailRepository(private val db: AppDatabase) : IPurpleMailRepository
