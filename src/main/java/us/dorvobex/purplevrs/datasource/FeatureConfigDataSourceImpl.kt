/*
 * Answers feature-flag questions by reading a Firebase Realtime Database chosen per environment,
 * using databaseLinks to map an environment code to a database URL. Each query wraps a one-shot
 * value listener in an RxJava Single, so the read starts on subscription and emits exactly one
 * result. The data is laid out as featureName/global for a boolean switch and
 * featureName/allowedForUsers for child values holding usernames. A missing link, a cancelled read
 * or an exception while building the query all surface as NotFoundException.
 */
package us.dorvobex.purplevrs.datasource

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import io.reactivex.Single
import io.reactivex.SingleEmitter
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

class FeatureConfigDataSourceImpl(private val databaseLinks: Map<String, String>) :
    IFeatureConfigDataSource {

    /**
     * Orders the allowedForUsers children by value and keeps those equal to username, so the
     * snapshot exists when at least one child holds it; for example, {"k1": "alice"} yields true
     * for "alice", and "bob" yields success with false rather than an error.
     */
    override fun allowedForUser(
        environment: Environment,
        featureName: String,
        username: String
    ): Single<Boolean> =
        Single.create { emmiter: SingleEmitter<Boolean> ->
            val listener: ValueEventListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Skips emitting once the subscriber has disposed; RxJava routes an onError on
                    // a disposed emitter to the global error handler instead of dropping it.
                    if(!emmiter.isDisposed) {
                        emmiter.onSuccess(dataSnapshot.exists())
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    if(!emmiter.isDisposed) {
                        emmiter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }
            }

            try {
                // getFirebase throws IllegalStateException for an environment code without a link,
                // which the catch below turns into NotFoundException.
                getFirebase(environment)
                    .reference
                    .child(featureName)
                    .child("allowedForUsers")
                    .orderByValue()
                    .equalTo(username)
                    .addListenerForSingleValueEvent(listener)
            } catch(exception: Exception) {
                emmiter.onError(IFeatureConfigDataSource.NotFoundException())
            }
        }

    /**
     * Emits true when any data exists under the featureName node, whatever its shape; an empty
     * node gives false, not an error.
     */
    override fun isFeatureConfigExists(
        environment: Environment,
        featureName: String
    ): Single<Boolean> {
        return Single.create { emmiter: SingleEmitter<Boolean> ->
            val listener: ValueEventListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if(!emmiter.isDisposed) {
                        emmiter.onSuccess(dataSnapshot.exists())
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    if(!emmiter.isDisposed) {
                        emmiter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }
            }

            try {
                getFirebase(environment)
                    .reference
                    .child(featureName)
                    .addListenerForSingleValueEvent(listener)
            } catch (e: Exception) {
                emmiter.onError(IFeatureConfigDataSource.NotFoundException())
            }
        }
    }

    /**
     * Reads featureName/global as a Boolean; unlike the other two queries, a missing value is an
     * error rather than false.
     */
    override fun getGlobalFeatureState(
        environment: Environment,
        featureName: String
    ): Single<Boolean> {
        return Single.create { emmiter: SingleEmitter<Boolean> ->
            val listener: ValueEventListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if(!emmiter.isDisposed) {
                        // getValue returns null when the node holds nothing, which leads to the
                        // NotFoundException branch.
                        val value = dataSnapshot.getValue(Boolean::class.java)
                        if(dataSnapshot.exists() && value != null) {
                            emmiter.onSuccess(value)
                        } else {
                            emmiter.onError(IFeatureConfigDataSource.NotFoundException())
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    if(!emmiter.isDisposed) {
                        emmiter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }
            }

            try {
                getFirebase(environment)
                    .reference
                    .child(featureName)
                    .child("global")
                    .addListenerForSingleValueEvent(listener)
            } catch (e: Exception) {
                emmiter.onError(IFeatureConfigDataSource.NotFoundException())
            }
        }
    }

    private fun getFirebase(environment: Environment): FirebaseDatabase {
        // Looks up the database URL by environmentCode, not by name, so each environment that is
        // queried needs an entry under its code.
        val link = databaseLinks[environment.environmentCode] ?: throw IllegalStateException()
        return Firebase.database(link)
    }
}
