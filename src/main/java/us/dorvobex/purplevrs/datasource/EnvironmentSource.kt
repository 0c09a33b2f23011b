/*
 * Keeps the app's list of server environments in memory and stores which one is current in shared
 * preferences, keyed by its pwsServer value rather than its name. The list starts with five
 * built-in entries and can be replaced or extended at runtime, but only the current choice is
 * persisted, so a new instance starts from the built-in list again. getCurrentEnvironment resolves
 * the stored value against the list, while setCurrentEnvironment and setEnvironmentByCode update
 * both the list and the stored value.
 */
package us.dorvobex.purplevrs.datasource

import android.content.Context
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.Environment
import us.dorvobex.purplevrs.R

class EnvironmentSource(private val mContext: Context) : IEnvironmentDataSource {
    /**
     * Preferences file that holds only the current environment's pwsServer, under
     * PREFS_CURRENT_ENVIRONMENT.
     */
    private val preferencesUtils = SharedPreferencesUtils(mContext, "environment_preferences_vri")
    /**
     * Mutable so setCurrentEnvironment can add or replace entries and setAvailableEnvironments can
     * swap the whole set; every entry reads its customer care number from the same string
     * resource, and only the flag maps differ: dev and test enable the first four flags, training
     * only popLights, prod and staging none.
     */
    private var environments = mutableListOf(
        Environment(
            "prod",
            "psip-lb.prod.vrs.example",
            "35060",
            "https://websvc.prod.vrs.example",
            "https://problemreport.prod.vrs.example/uploadreport.php",
            "0000",
            mContext.getString(R.string.cc_number),
            "5550100199",
            mapOf(
                "popLights" to false,
                "portraitLayout" to false,
                "callTransfer" to false,
                "callWaiting" to false,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false
            )
        ),
        Environment(
            "staging",
            "psip-lb.staging.vrs.example",
            "35060",
            "https://websvc.staging.vrs.example",
            "https://problemreport.staging.vrs.example/uploadreport.php",
            "0001",
            mContext.getString(R.string.cc_number),
            "5550100199",
            mapOf(
                "popLights" to false,
                "portraitLayout" to false,
                "callTransfer" to false,
                "callWaiting" to false,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false
            )
        ),
        Environment(
            "dev",
            "psip-lb.dev.vrs.example",
            "35060",
            "https://websvc.dev.vrs.example",
            "https://problemreport.dev.vrs.example/uploadreport.php",
            "0002",
            mContext.getString(R.string.cc_number),
            "5550100199",
            mapOf(
                "popLights" to true,
                "portraitLayout" to true,
                "callTransfer" to true,
                "callWaiting" to true,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false
            )
        ),
        Environment(
            "test",
            "psip-lb.test.vrs.example",
            "35060",
            "https://websvc.test.vrs.example",
            "https://problemreport.test.vrs.example/uploadreport.php",
            "0003",
            mContext.getString(R.string.cc_number),
            "5550100199",
            mapOf(
                "popLights" to true,
                "portraitLayout" to true,
                "callTransfer" to true,
                "callWaiting" to true,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false
            )
        ),
        Environment(
            "training",
            "psip-lb.training.vrs.example",
            "35060",
            "https://websvc.training.vrs.example",
            "https://problemreport.training.vrs.example/uploadreport.php",
            "0004",
            mContext.getString(R.string.cc_number),
            "5550100199",
            mapOf(
                "popLights" to true,
                "portraitLayout" to false,
                "callTransfer" to false,
                "callWaiting" to false,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false
            )
        )
    )

    override fun getCurrentEnvironment(): Environment {
        // The stored value is a pwsServer, not a name; with nothing stored it falls back to the
        // prod web service URL, so a fresh install resolves to whichever entry has that URL as its
        // pwsServer.
        val currentEnvironmentName = preferencesUtils.getString(
            PREFS_CURRENT_ENVIRONMENT,
            "https://websvc.prod.vrs.example"
        )

        // Returns the first match in list order, iterating over the copy from
        // getAvailableEnvironments.
        for(environment in getAvailableEnvironments()) {
            if(environment.pwsServer == currentEnvironmentName) return environment
        }

        // Reached when the stored pwsServer is not in the list, for example after
        // setAvailableEnvironments dropped that entry, since that method leaves the preference
        // unchanged.
        throw IllegalStateException("Environment was not found for: $currentEnvironmentName")
    }

    override fun setCurrentEnvironment(environment: Environment) {
        // indexOf matches by equals, so an equal entry is replaced in place and keeps its
        // position; otherwise the environment is appended to the end.
        val index = environments.indexOf(environment)
        if(index >= 0) {
            environments[index] = environment
        } else {
            environments.add(environment)
        }

        // Written after the list update, so a following getCurrentEnvironment can find the entry
        // by this pwsServer.
        preferencesUtils.setString(PREFS_CURRENT_ENVIRONMENT, environment.pwsServer)
    }

    override fun getAvailableEnvironments(): List<Environment> {
        // Returns a copy, so callers cannot change the internal list, and loops over the result
        // survive setCurrentEnvironment adding entries.
        return environments.toList()
    }

    override fun setAvailableEnvironments(environments: List<Environment>) {
        // Replaces the contents in place and leaves the stored current value as it is.
        this.environments.clear()
        this.environments.addAll(environments)
    }

    override fun setEnvironmentByCode(code: String) {
        // Only the codes listed here can be selected; any other code is rejected
        when (code) {
            "0000", "0001", "0002", "0003" -> {
                // Loops over a copy, so setCurrentEnvironment may change the list mid-loop without
                // a ConcurrentModificationException; an accepted code with no matching entry
                // changes nothing, and if several entries match, the last one ends up stored.
                for(environment in getAvailableEnvironments()) {
                    if (environment.environmentCode == code) setCurrentEnvironment(environment)
                }
            }
            else -> throw IllegalArgumentException("Can't fine environment by code: $code")
        }
    }

    companion object {
        /**
         * Key for the current pwsServer inside the environment_preferences_vri file.
         */
        private const val PREFS_CURRENT_ENVIRONMENT = "env_preferences_vri_value"
    }
}
