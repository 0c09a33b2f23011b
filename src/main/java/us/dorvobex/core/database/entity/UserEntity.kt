/*
 * Only constructor fields take part in the generated equals, hashCode, copy and toString. The
 * related data declared in the body does not, so two users with different settings or numbers
 * still compare equal, and copy leaves those body fields at their defaults. The body fields start
 * empty or null and are filled in after construction. isEncryptedProxy reads the settings' flag
 * and returns false when no settings are attached.
 */
package us.dorvobex.core.database.entity

/** A signed-in (or remembered) account, with its settings and server-side details. */
data class UserEntity(
    var id: Long = 0L,
    var serverId: Long = 0L,
    var guid: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var platformName: String? = null,
    var username: String? = null,
    var sipUsername: String? = null,
    var sipPassword: String? = null,
    var sipDomain: String? = null,
    var isActive: Boolean = false,
    var isDeleted: Boolean = false,
    var rememberMe: Boolean = false,
    var avatarHash: String? = null,
    var nickname: String? = null,
    var userTypedUsername: String? = null,
    var userTypedPassword: String? = null,
    var insertDate: Long = 0L,
    var requiresTLS: Boolean = false
) {
    var isAccountVerified: Boolean = false
    var userSettings: UserSettingsEntity? = null
    var callingDevices: List<CallingDeviceEntity> = listOf()
    var tenDigitNumbers: List<TenDigitNumberEntity> = listOf()
    var e911Address: E911AddressEntity? = null
    var prisonInfo: PrisonInfoEntity? = null
    var v2VDestinations: List<V2VDestinationEntity> = listOf()
    var imAddresses: List<IMAddressEntity> = listOf()

    fun isEncryptedProxy(): Boolean = userSettings?.isEncryptedProxy == true
}
