/*
 * Decides whether an employee ID is registered by checking the vriTools/employeeID node of the
 * Firebase Realtime Database picked for the current environment. create() builds a Completable
 * that attaches a one-shot value listener and maps its outcome onto the emitter. A found key
 * completes and every other outcome errors. Disposing the subscription runs the cancellable, which
 * detaches the listener.
 */
package us.dorvobex.purplevrs.usecase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

class CheckEmployeeIdStateUseCase @Inject constructor(
        private val environmentRepository: IEnvironmentRepository,
        @Named("FirebaseDatabaseLinks")
        private val firebaseLinks: Map<String, String>
) :
        CompletableUseCase<String>() {

    override fun create(input: String): Completable {
        // Nothing is read or attached until subscription, because the body runs inside
        // Completable.create.
        return Completable.create { emitter ->

            val nodeListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // The snapshot holds the whole employeeID node, so the input is matched as a
                    // direct child key; for input "E42" a child "E42" completes.
                    if (snapshot.hasChild(input)) {
                        emitter.onComplete()
                    } else {
                        // A missing ID is reported as the same NotFoundException used for lookup
                        // failures, so callers cannot tell the two apart.
                        emitter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Permission or network cancellation from the database surfaces as the
                    // converted exception, not NotFoundException.
                    emitter.onError(error.toException())
                }
            }

            // getFirebase throws when the environment has no configured link; that and any other
            // attach failure become NotFoundException.
            try {
                getFirebase(environmentRepository.currentEnvironment)
                        .reference
                        .child("vriTools")
                        .child("employeeID")
                        .orderByKey()
                        .addListenerForSingleValueEvent(nodeListener)
            } catch (ex: Exception) {
                emitter.onError(IFeatureConfigDataSource.NotFoundException())
            }

            // The database is resolved again from the environment current at cancel time, and
            // failures there are ignored.
            emitter.setCancellable {
                try {
                    getFirebase(environmentRepository.currentEnvironment)
                            .reference
                            .child("vriTools")
                            .child("employeeID")
                            .removeEventListener(nodeListener)
                } catch (ex: Exception) {
                }
            }
        }
    }

    private fun getFirebase(environment: Environment): FirebaseDatabase {
        // Looks up the database URL by environment code; an unmapped code throws
        // IllegalStateException rather than using a default instance.
        return Firebase.database(firebaseLinks[environment.environmentCode] ?: throw IllegalStateException())
    }
}
