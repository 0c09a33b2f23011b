/*
 * Chooses between having the model select a next active user and emitting false, based on a shared
 * AtomicBoolean read at the moment of invocation.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.Single
import io.reactivex.SingleSource

import java.util.concurrent.atomic.AtomicBoolean

import us.dorvobex.core.database.entity.UserEntity

internal class SelectNextIfWasActive(
    private val userWasActive: AtomicBoolean,
    private val model: MainViewModel,
) : (List<UserEntity>) -> SingleSource<out Boolean> {
    /**
     * The user list is ignored; only the flag decides.
     */
    override fun invoke(it: List<UserEntity>): SingleSource<out Boolean> =
        if (userWasActive.get()) {
            model.selectNextActiveUser()
        } else {
            Single.just(false)
        }
}
