/*
 * Starts a password reset for a username, and create picks one of three outcomes in order. On one
 * platform name it fails at once with ForgotPasswordRedirectException, which carries a reset page
 * link chosen by environment. Otherwise empty input fails with a localized
 * IllegalArgumentException. Otherwise the forgotPassword request is sent, and HTTP errors become a
 * localized message about an incorrect username.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.HttpException

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetUserRequest
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class ForgetPasswordUseCase constructor(
    private val appContext: Context,
    private val generalConfig: GeneralConfig,
    private val networkManager: INetworkManager,
    private val environmentRepository: IEnvironmentRepository
) : CompletableUseCase<String>() {

    override fun create(input: String): Completable {
        // The platform check comes first, so on that platform even an empty username yields the
        // redirect rather than the input error.
        return when {
            generalConfig.platformName == "Z5" ->
                Completable.error(ForgotPasswordRedirectException(getForgotPassURL()))
            input.isEmpty() ->
                Completable.error(IllegalArgumentException(appContext.getString(R.string.forgot_pass_empty_input)))
            else ->
                Completable.fromSingle(
                    networkManager.userApi
                        .forgotPassword(
                            GetUserRequest().apply {
                                this.username = input
                                this.companyName = "Acme"
                            }
                        )
                        .onErrorResumeNext {
                            // Only HttpException is reworded; other errors, such as network
                            // failures, pass through unchanged.
                            if (it is HttpException)
                                Single.error(
                                    IllegalStateException(
                                        appContext.getString(R.string.forgot_pass_incorrect_username)
                                    )
                                )
                            else
                                Single.error(it)
                        }
                )
        }
    }

    private fun getForgotPassURL(): String {
        // The production link is picked only when the current environment's pwsServer contains
        // "prod"; every other server gets the other link.
        return if (environmentRepository.getCurrentEnvironment().pwsServer.contains("prod"))
            "https://my.example/my/password_resets/new"
        else
            "https://web.st.example/my/password_resets/new"
    }

    /**
     * The link is stored as the exception message, so callers read it from message to open the
     * reset page.
     */
    class ForgotPasswordRedirectException(link: String) : Exception(link)
}
