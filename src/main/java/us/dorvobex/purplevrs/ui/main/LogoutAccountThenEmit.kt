/*
 * Runs the model's account logout for a user and, once that Completable finishes, emits the same
 * user; a logout error propagates instead of the user.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity

internal class LogoutAccountThenEmit(
    private val model: MainViewModel,
) : (UserEntity) -> SingleSource<out UserEntity> {
    override fun invoke(user: UserEntity): SingleSource<out UserEntity> =
        model.logoutAccount(user).toSingleDefault(user)
}
