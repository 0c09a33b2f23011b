/*
 * Passes reading the current environment and switching it by code straight through to the data
 * source, adding no logic, caching or validation of its own.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.Environment

class EnvironmentRepository(
    private val context: Context,
    private val dataSource: IEnvironmentDataSource
) : IEnvironmentRepository {

    override fun getCurrentEnvironment(): Environment = dataSource.getCurrentEnvironment()

    override fun setEnvironmentByCode(code: String) = dataSource.setEnvironmentByCode(code)
}
