/*
 * Refreshes one stored user from the server. It finds the user by GUID in the first emitted user
 * list. It then fetches the server copy, sending the GUID as JSON, maps it to an entity, stores it
 * and emits it. Device-side fields come from the stored copy, and each child collection is rebuilt
 * with the stored id as owner. Each server emission is passed to updateUser and then
 * updateUserInfo before it is emitted.
 */
package us.dorvobex.purplevrs.usecase.user

import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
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
import us.dorvobex.purplevrs.usecase.UseCase

/** Reads a stored user (by GUID) from the server again and stores what it sent, keeping the local-only values. */
class UpdateUserUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val userRepository: IUserRepository,
    private val gson: Gson
) : UseCase<UpdateUserUseCase.Request, UserEntity>() {

    /**
     * If no stored user has the GUID, first throws NoSuchElementException and the stream fails
     * before any server call is made.
     */
    override fun create(input: Request): Observable<UserEntity> =
        userRepository.usersList.firstOrError()
            .map { users -> users.first { it.guid == input.guid } }
            .flatMapObservable { stored ->
                networkManager.userApi.getUser(gson.toJson(mapOf("GUID" to input.guid))).map { vrsUser ->
                    UserEntityMapper().map(vrsUser).apply {
                        // The stored id and the fields below replace whatever the mapper set, so a
                        // refresh from the server never resets them.
                        id = stored.id
                        isActive = stored.isActive
                        isDeleted = stored.isDeleted
                        rememberMe = stored.rememberMe
                        avatarHash = stored.avatarHash
                        nickname = stored.nickname
                        userTypedUsername = stored.userTypedUsername
                        userTypedPassword = stored.userTypedPassword
                        insertDate = stored.insertDate
                        // Each child mapper gets the kept id, so every child points at the stored
                        // user. A missing server list is mapped from an empty list. A missing
                        // address or prison info is mapped from a default-constructed object.
                        userSettings = UserSettingsEntityMapper(id).map(vrsUser)
                        callingDevices = CallingDeviceEntityMapper(id).map(vrsUser.callingDevices ?: listOf())
                        tenDigitNumbers = TenDigitNumberEntityMapper(id).map(vrsUser.tenDigitNumbers ?: listOf())
                        e911Address = E911AddressEntityMapper(id).map(vrsUser.e911Address ?: E911Address())
                        prisonInfo = PrisonInfoEntityMapper(id).map(vrsUser.prisonInfo ?: PrisonInfo())
                        v2VDestinations = V2VDestinationEntityMapper(id).map(vrsUser.v2vDestinations ?: listOf())
                        imAddresses = IMAddressEntityMapper(id).map(vrsUser.imAddresses ?: listOf())
                    }
                }
            }
            .concatMap { user -> userRepository.updateUser(user).andThen(userRepository.updateUserInfo(user)).andThen(Observable.just(user)) }

    /**
     * Can only be built through Builder, which simply wraps the GUID.
     */
    class Request private constructor(val guid: String) {
        class Builder(private val guid: String) {
            fun build() = Request(guid)
        }
    }
}
