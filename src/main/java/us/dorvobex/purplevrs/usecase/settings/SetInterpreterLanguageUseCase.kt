/*
 * Sends the current user's interpreter language to the VRS api's updateUser as a JSON body with
 * GUID and VILanguage keys. It does this by overriding getRefreshedVRSUser.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.purplevrs.R

class SetInterpreterLanguageUseCase(
    var resources: Resources,
    userRepository: IUserRepository,
    networkManager: INetworkManager,
    val gson: Gson
) : UpdateUserUseCase<SetInterpreterLanguageUseCase.Input>(resources, userRepository, networkManager) {

    /**
     * Updates the user's Interpreter Language setting and returns an updated [VRSUser].
     */
    override fun getRefreshedVRSUser(input: Input): Single<VRSUser> {
        // Only an exact, case-sensitive match with the spanish_lang string gives Spanish; every
        // other input is sent as English.
        val lang = if (input.lang == resources.getString(R.string.spanish_lang)) "Spanish" else "English"

        // A null guid becomes an empty string, so the GUID key is always present.
        return userRepository.currentUser
            .map { currentUser ->
                gson.toJson(
                    mapOf(
                        "GUID" to (currentUser.guid ?: ""),
                        "VILanguage" to lang
                    )
                )
            }
            .flatMap { s -> Single.fromObservable(networkManager.userApi.updateUser(s)) }
    }

    /**
     * lang is compared with a resource string and is never sent as it is.
     */
    class Input(val lang: String)
}
