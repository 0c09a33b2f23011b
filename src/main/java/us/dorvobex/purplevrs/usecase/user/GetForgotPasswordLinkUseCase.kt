package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.purplevrs.usecase.SimpleUseCase

/**
 * A use case to retrieve the Forgot Password link.
 */
class GetForgotPasswordLinkUseCase @Inject constructor(private val environmentRepository: IEnvironmentRepository) :
    SimpleUseCase<String>() {

    companion object {
        const val TAG = "GetForgotPasswordLinkUseCase"
    }

    /**
     * Calls the environment repository to determine which link to return.
     *
     * @return A String "Observable" of the Forgot Password URL.
     */
    override fun create(): Observable<String> =
        Single.defer {
            // The environment is read at subscription time, so a later environment switch is
            // reflected.
            Single.fromCallable {
                // Substring match: any server name containing "prod" gets the production link;
                // every other server gets the staging one.
                if (environmentRepository.currentEnvironment.pwsServer.contains("prod")) {
                    "https://my.vrs-provider.example/my/password_resets/new"
                } else {
                    "https://web.st.vrs-provider.example/my/password_resets/new"
                }
            }
        }.toObservable()
}
