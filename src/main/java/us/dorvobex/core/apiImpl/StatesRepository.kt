/*
 * Implements IStatesRepository over AppDatabase, declaring no members of its own.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.api.IStatesRepository
import us.dorvobex.core.database.AppDatabase

class StatesRepository(private val db: AppDatabase) : IStatesRepository
