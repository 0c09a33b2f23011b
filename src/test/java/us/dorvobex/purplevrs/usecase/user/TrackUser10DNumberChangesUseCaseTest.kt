/*
 * Checks that TrackUser10DNumberChangesUseCase reports a user only when a signed-in user's numbers
 * change. The repository is a dynamic proxy: a PublishProcessor feeds number lists, and a fixed
 * user list has one signed-in user and one with no guid.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity

@RunWith(AppTestRunner::class)
class TrackUser10DNumberChangesUseCaseTest {

    /**
     * The test pushes each list of numbers by hand.
     */
    private val numbers = PublishProcessor.create<List<TenDigitNumberEntity>>()
    private val active = UserEntity(id = 1, serverId = 10, guid = "g1", username = "active")
    /**
     * No guid, so this user counts as signed out.
     */
    private val signedOut = UserEntity(id = 2, serverId = 20, guid = null, username = "gone")

    /**
     * Only the two methods the use case needs are answered; any other call throws.
     */
    private val repository = Proxy.newProxyInstance(
        IUserRepository::class.java.classLoader, arrayOf(IUserRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "observeUserTenDigitNumbers" -> numbers
            "getUsersList" -> Observable.just(listOf(active, signedOut))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IUserRepository

    private fun number(userId: Long, serverId: Long, value: String) =
        TenDigitNumberEntity(serverId = serverId, userId = userId, number = value)

    @Test
    fun onlyAChangedNumberOfASignedInUserIsReported() {
        val changes = TrackUser10DNumberChangesUseCase(repository).execute().test()

        // The first list is the starting point and reports nothing.
        numbers.onNext(listOf(number(1, 100, "5551230001"), number(2, 200, "5559990000")))
        // Both users' numbers change; only active is reported.
        numbers.onNext(listOf(number(1, 100, "5551230002"), number(2, 200, "5559990001")))
        // Only the signed-out user's number changes, so nothing is reported.
        numbers.onNext(listOf(number(1, 100, "5551230002"), number(2, 200, "5559990002")))
        // A number added for active is reported as a change.
        numbers.onNext(listOf(number(1, 100, "5551230002"), number(1, 101, "5551230003")))

        // Waits up to 5000 ms for two values, polling every 10 ms.
        changes.awaitCount(2, { Thread.sleep(10) }, 5000)
        // The stream never completes, so this just waits 200 ms more for any late third value.
        changes.awaitDone(200, TimeUnit.MILLISECONDS)
        changes.assertValues(listOf(active), listOf(active))
    }
}
