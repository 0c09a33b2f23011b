package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.VRSUser

/** The account fields of a server user; local-only fields (id, flags, typed credentials) stay unset. */
class UserEntityMapper {
    fun map(user: VRSUser): UserEntity = UserEntity(
        serverId = user.zvrsOriginalCustomerId,
        guid = user.guid,
        firstName = user.firstName,
        lastName = user.lastName,
        platformName = user.platformName,
        username = user.username,
        sipUsername = user.sipUsername,
        sipPassword = user.sipPassword,
        sipDomain = user.sipDomain,
        requiresTLS = user.requiresTLS
    )
}
