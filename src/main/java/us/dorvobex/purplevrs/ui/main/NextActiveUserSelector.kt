/*
 * Delegates to the model's selectNextActiveUser for the user fixed at construction, ignoring the
 * user passed to invoke.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity

internal class NextActiveUserSelector(
    private val model: MainViewModel,
    private val user: UserEntity,
) : (UserEntity) -> SingleSource<out Boolean> {
    override fun invoke(it: UserEntity): SingleSource<out Boolean> =
        model.selectNextActiveUser(user)
}
