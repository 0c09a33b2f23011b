/*
 * Runs CheckEmployeeIdStateUseCase against a FirebaseDatabase instance at a per-run URL, with the
 * QA environment name mapped to that URL. A single map is written under vriTools/employeeID. An ID
 * found as a key completes, while one present only as a value fails with NotFoundException.
 */
package us.dorvobex.purplevrs.usecase

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

@RunWith(AppTestRunner::class)
class CheckEmployeeIdStateUseCaseTest {

    /**
     * System.nanoTime makes the database URL differ for each test instance, so data written for
     * another instance is not reused.
     */
    private val url = "https://tools-${System.nanoTime()}.test"
    private val environments = object : IEnvironmentRepository {
        // Its sixth field, "QA", is the key the use case's URL map below is built with.
        override fun getCurrentEnvironment() = Environment("qa", "", "", "", "", "QA", "", "", emptyMap())
        override fun setEnvironmentByCode(code: String) = Unit
    }
    private val useCase = CheckEmployeeIdStateUseCase(environments, mapOf("QA" to url))

    @Test
    fun idIsMatchedAsAKeyNotAsAValue() {
        FirebaseDatabase.getInstance(url).reference.child("vriTools/employeeID").setValue(mapOf("E1" to "E2"))

        val key = useCase.execute("E1").test()
        val value = useCase.execute("E2").test()
        // Idling the main looper lets the database callbacks run before the assertions are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        key.assertComplete()
        value.assertError(IFeatureConfigDataSource.NotFoundException::class.java)
    }
}
