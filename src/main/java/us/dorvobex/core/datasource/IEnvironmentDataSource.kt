/*
 * Keeps the current environment and the list of available ones. setEnvironmentByCode selects the
 * current one from a code string.
 */
package us.dorvobex.core.datasource

import us.dorvobex.core.models.Environment

interface IEnvironmentDataSource {
    fun getCurrentEnvironment(): Environment
    fun setCurrentEnvironment(environment: Environment)
    fun getAvailableEnvironments(): List<Environment>
    fun setAvailableEnvironments(environments: List<Environment>)
    fun setEnvironmentByCode(code: String)
}
