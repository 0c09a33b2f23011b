/*
 * Subclasses supply a refreshed VRSUser through getRefreshedVRSUser, and execute merges it into
 * the stored current user in two writes. First it reads the current user from the repository and
 * maps a new user entity from the refreshed data. It copies over the fields kept only on the
 * device (id, flags, remember-me, avatar hash, typed credentials, nickname) and saves the entity
 * with updateUser. Then it maps the settings, calling devices, numbers, E911 address, prison info,
 * V2V destinations and IM addresses under that user's id and saves them with updateUserInfo. Kiosk
 * and prison flags stay true only when the isTablet resource is true.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import android.util.Pair

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.mapper.CallingDeviceEntityMapper
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.mapper.IMAddressEntityMapper
import us.dorvobex.core.mapper.PrisonInfoEntityMapper
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.mapper.V2VDestinationEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.PrisonInfo
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.purplevrs.R

abstract class UpdateUserUseCase<I : Any> constructor(
    resources: Resources,
    val userRepository: IUserRepository,
    val networkManager: INetworkManager
) {
    /**
     * Read once at construction, this gates the kiosk and prison flags in execute.
     */
    private val deviceSupportKioskOrPrisonMode = resources.getBoolean(R.bool.isTablet)

    /**
     * retrieve the updated [VRSUser]
     */
    abstract fun getRefreshedVRSUser(input: I): Single<VRSUser>

    /**
     * Each stage runs only after the previous one succeeds, so an error from the refresh, the read
     * or either write ends the chain with that error and skips the later writes.
     */
    open fun execute(input: I): Completable {
        return getRefreshedVRSUser(input)
            .flatMap { Single.just(it) }
            .flatMap { vrsUser ->
                //retrieving the current user from db
                userRepository.getCurrentUser().map {
                    //map it to a pair of current app user and refreshed user
                    Pair(it, vrsUser)
                }
            }
            .flatMap { pair ->
                val appUser = pair.first
                val vrsUser = pair.second
                // These values come from the stored user, not the server, so the entity that
                // updateUser writes keeps them rather than whatever the mapper set.
                val id = appUser.id
                val active = appUser.isActive
                val deleted = appUser.isDeleted
                val rememberMe = appUser.rememberMe
                val avatarHash = appUser.avatarHash
                val userTypedUsername = appUser.userTypedUsername
                val userTypedPassword = appUser.userTypedPassword
                val nickname = appUser.nickname

                val updatingUser = UserEntityMapper().map(vrsUser)
                updatingUser.id = id
                updatingUser.isActive = active
                updatingUser.isDeleted = deleted
                updatingUser.rememberMe = rememberMe
                updatingUser.avatarHash = avatarHash
                updatingUser.userTypedUsername = userTypedUsername
                updatingUser.userTypedPassword = userTypedPassword
                updatingUser.nickname = nickname

                // The pair passes the saved entity on, so the second stage attaches children to it
                // and uses its preserved id.
                userRepository.updateUser(updatingUser).toSingle { Pair(updatingUser, vrsUser) }
            }
            .flatMapCompletable { pair ->
                val appUser = pair.first
                val vrsUser = pair.second
                // Every child mapper gets this id, so the mapped rows point at the existing user
                // rather than a new one.
                val appUserId = appUser.id

                val appUserSettings =
                    UserSettingsEntityMapper(appUserId).map(vrsUser).also {
                        //Kiosk mode is kept only on devices that support it
                        val isLockedInsideApp = it.isKiosk
                        // Example: a server value of isKiosk = true on a device whose isTablet is
                        // false gives true && false = false, so kiosk mode is not kept.
                        it.isKiosk = isLockedInsideApp && deviceSupportKioskOrPrisonMode
                    }

                val appCallingDevices =
                    CallingDeviceEntityMapper(appUserId).map(vrsUser.callingDevices ?: ArrayList())

                val appTenDigitNumbers =
                    TenDigitNumberEntityMapper(appUserId).map(vrsUser.tenDigitNumbers ?: ArrayList())

                val appE911Address =
                    E911AddressEntityMapper(appUserId).map(vrsUser.e911Address ?: E911Address())

                val appPrisonInfo =
                    PrisonInfoEntityMapper(appUserId).map(vrsUser.prisonInfo ?: PrisonInfo()).also {
                        //Prison mode is kept only on devices that support it
                        val isLockedInsideApp = it.isPrison
                        it.isPrison = isLockedInsideApp && deviceSupportKioskOrPrisonMode
                    }

                val appV2vDestinations =
                    V2VDestinationEntityMapper(appUserId).map(vrsUser.v2vDestinations ?: ArrayList())

                val appIMAddresses =
                    IMAddressEntityMapper(appUserId).map(vrsUser.imAddresses ?: ArrayList())

                appUser.userSettings = appUserSettings
                appUser.callingDevices = appCallingDevices
                appUser.tenDigitNumbers = appTenDigitNumbers
                appUser.e911Address = appE911Address
                appUser.prisonInfo = appPrisonInfo
                appUser.v2VDestinations = appV2vDestinations
                appUser.imAddresses = appIMAddresses

                // The Completable finishes when this write finishes; the earlier updateUser write
                // is not undone if this one fails.
                userRepository.updateUserInfo(appUser)
            }
    }
}
