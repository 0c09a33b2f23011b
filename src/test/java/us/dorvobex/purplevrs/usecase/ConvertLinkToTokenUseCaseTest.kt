/*
 * Checks ConvertLinkToTokenUseCase. A link on the expected host yields its token query parameter.
 * The same host without a token fails with an IllegalStateException reading "Invalid token".
 * Another host fails with a message that quotes the whole link.
 */
package us.dorvobex.purplevrs.usecase

import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner

@RunWith(AppTestRunner::class)
class ConvertLinkToTokenUseCaseTest {

    private val useCase = ConvertLinkToTokenUseCase()

    @Test
    fun aDirectLinkGivesItsToken() {
        useCase.execute("https://mobile-web.example/vri?token=abc123").test().assertValue("abc123")
    }

    @Test
    fun aLinkWithoutTokenOrFromAnotherHostIsRefused() {
        useCase.execute("https://mobile-app.example/vri").test()
            .assertError { it is IllegalStateException && it.message == "Invalid token" }
        // Refused even though it carries a token, because its host differs.
        useCase.execute("https://elsewhere.example/vri?token=abc123").test()
            .assertError { it.message == "Invalid link: https://elsewhere.example/vri?token=abc123" }
    }
}
