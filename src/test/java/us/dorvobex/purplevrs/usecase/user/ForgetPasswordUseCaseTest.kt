/*
 * Checks that on platform Z5 ForgetPasswordUseCase makes no web call and instead fails with a
 * redirect to a password-reset page chosen by the environment's server address.
 */
package us.dorvobex.purplevrs.usecase.user

import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.models.Environment
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager

@RunWith(AppTestRunner::class)
class ForgetPasswordUseCaseTest {

    private fun useCase(pwsServer: String): ForgetPasswordUseCase {
        // Only the server address changes between cases.
        val environment = Environment("env", "", "", pwsServer, "", "0000", "", "", emptyMap())
        val environments = object : IEnvironmentRepository {
            override fun getCurrentEnvironment() = environment
            override fun setEnvironmentByCode(code: String) = Unit
        }
        // Any network call throws AssertionError, so reaching the server fails the test.
        val network = Proxy.newProxyInstance(
            INetworkManager::class.java.classLoader, arrayOf(INetworkManager::class.java)
        ) { _, method, _ -> throw AssertionError("no web call expected: ${method.name}") } as INetworkManager
        return ForgetPasswordUseCase(
            RuntimeEnvironment.getApplication(),
            GeneralConfig.Builder().platformName("Z5").build(),
            network,
            environments
        )
    }

    @Test
    fun onZ5TheUserIsSentToTheWebPageOfTheEnvironment() {
        // Even an empty username gets the redirect; the page address is the error message.
        useCase("https://websvc.prod.vrs.example").execute("").test().assertError {
            it is ForgetPasswordUseCase.ForgotPasswordRedirectException &&
                    it.message == "https://my.example/my/password_resets/new"
        }
        // A different server address leads to a different page.
        useCase("https://websvc.staging.vrs.example").execute("someone").test().assertError {
            it.message == "https://web.st.example/my/password_resets/new"
        }
    }
}
