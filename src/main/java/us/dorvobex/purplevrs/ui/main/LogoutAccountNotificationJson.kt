/*
 * Turns a push token into a JSON NotificationRequest body for the user fixed at construction,
 * pairing that user's guid with the token and a fixed label, using the model's Gson.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.request.NotificationRequest

internal class LogoutAccountNotificationJson(
    private val model: MainViewModel,
    private val user: UserEntity,
) : (String) -> String {
    override fun invoke(token: String): String = model.gson.toJson(
        NotificationRequest(
            user.guid,
            token,
            "Z5AndroidFCM"
        )
    )
}
