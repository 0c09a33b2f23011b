/*
 * Serializes a NotificationRequest for the captured user's guid, the given push token and a fixed
 * label into JSON with the model's Gson.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.request.NotificationRequest

internal class LogoutUserNotificationJson(
    private val model: MainViewModel,
    private val user: UserEntity
) : (String) -> String {
    override fun invoke(token: String): String = model.gson.toJson(
        NotificationRequest(
            user.guid,
            token,
            "Z5AndroidFCM"
        ),
    )
}
