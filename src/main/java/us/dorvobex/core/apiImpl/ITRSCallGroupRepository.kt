package us.dorvobex.core.apiImpl

import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.INetworkManager

class ITRSCallGroupRepository(
    private val db: AppDatabase,
    private val prefs: SharedPreferencesUtils,
    private val networkManager: INetworkManager
) : IITRSCallGroupRepository {

    override fun clearLastUpdateTime() = prefs.remove(LAST_UPDATE_TIME)

    companion object {
        const val LAST_UPDATE_TIME = "itrs_call_group_last_update_time"
    }
}
