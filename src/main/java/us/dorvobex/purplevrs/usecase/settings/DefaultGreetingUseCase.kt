package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.response.GreetingResponse
import us.dorvobex.purplevrs.R

/** The current user's video mail greeting type, as its label. */
class DefaultGreetingUseCase(
    val context: Context,
    val userRepository: IUserRepository,
    val networkManager: INetworkManager,
    val gson: Gson
) {
    fun getPurplemailGreetingType(): Single<String> =
        request().flatMap { networkManager.videoMailApi.getGreeting(it) }.map { label(it) }

    /** Goes back to the default greeting and gives the type the server then has. */
    fun setDefaultGreeting(): Single<String> =
        request().flatMap { networkManager.videoMailApi.setDefaultGreeting(it) }.map { label(it) }

    private fun request(): Single<String> =
        userRepository.getCurrentUser().map { gson.toJson(hashMapOf("GUID" to (it.guid ?: ""))) }

    private fun label(response: GreetingResponse): String = context.getString(
        if (response.greetingType.equals("Default", true)) R.string.purplemail_greeting_type_default
        else R.string.purplemail_greeting_type_personal
    )
}
