/*
 * Reads the boolean at featureLogging/global once from the Firebase Realtime Database that the
 * current environment maps to, then emits it and completes. The environment code picks a database
 * link from the injected map; with no link the stream emits false at once and Firebase is never
 * contacted.
 */
package us.dorvobex.purplevrs.usecase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import us.dorvobex.core.api.IEnvironmentRepository

/** Whether the current environment's flag database turns feature logging on ("featureLogging/global"); false when unset. */
class ObserveFeatureLoggingConfigStateUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    @Named("FirebaseDatabaseLinks")
    private val firebaseLinks: Map<String, String>
) : SimpleUseCase<Boolean>() {

    override fun create(): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // An absent node yields null, and the == true test turns that null into false.
                emitter.onNext(snapshot.getValue(Boolean::class.java) == true)
                emitter.onComplete()
            }

            override fun onCancelled(error: DatabaseError) {
                // tryOnError skips delivery if the subscriber has already disposed.
                emitter.tryOnError(error.toException())
            }
        }
        // Looked up on each subscription, so an environment switch affects only later
        // subscriptions.
        val link = firebaseLinks[environmentRepository.currentEnvironment.environmentCode]
        if (link == null) {
            emitter.onNext(false)
            emitter.onComplete()
        } else {
            Firebase.database(link).reference.child("featureLogging").child("global").addListenerForSingleValueEvent(listener)
        }
    }
}
