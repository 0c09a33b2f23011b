/*
 * Builds settings for the constructor's userId from a server user's kiosk, encrypted proxy,
 * viLanguage, announceVRS, callingCoinPreference, vcoNumber, vcoExt and pbs fields. Every other
 * setting, including the counters and switches, keeps its entity default.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.network.model.VRSUser

class UserSettingsEntityMapper(private val userId: Long) {
    fun map(user: VRSUser): UserSettingsEntity = UserSettingsEntity(
        userId = userId,
        isKiosk = user.isKiosk,
        isEncryptedProxy = user.isEncryptedProxy,
        encryptedProxy = user.encryptedProxy,
        viLanguage = user.viLanguage,
        announceVRS = user.announceVRS,
        callingCoinPreference = user.callingCoinPreference,
        vcoNumber = user.vcoNumber,
        vcoExt = user.vcoExt,
        pbs = user.pbs
    )
}
