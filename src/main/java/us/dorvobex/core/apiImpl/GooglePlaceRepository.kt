package us.dorvobex.core.apiImpl

import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.database.AppDatabase

class GooglePlaceRepository(private val db: AppDatabase) : IGooglePlaceRepository
