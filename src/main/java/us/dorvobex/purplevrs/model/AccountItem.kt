package us.dorvobex.purplevrs.model

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.NumberUtil

/**
 * One account as the account lists show it. [avatar] is the id of the stored picture
 * (filesDir/avatar/<id>.jpg), 0 when there is none.
 */
class AccountItem(user: UserEntity) {
    val id: Long = user.serverId
    val name: String = user.nickname?.takeIf { it.isNotBlank() }
        ?: "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim().ifEmpty { user.username.orEmpty() }
    val phoneNumber: String = NumberUtil.getFormattedPhoneNumber(
        (user.tenDigitNumbers.firstOrNull { it.isPrimary } ?: user.tenDigitNumbers.firstOrNull())?.number
    )
    val avatar: Int = user.avatarHash?.toIntOrNull() ?: 0
    var initials: String = name.split(' ').filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.substring(0, 1).uppercase() }
    val isActive: Boolean = user.isActive
    var status: RegistrationEvent = RegistrationEvent.RegistrationRemoved
}
