/*
 * After the model logs out number, asks the model to select the next active user relative to the
 * incoming user and emits that Boolean result.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity

internal class LogoutNumberThenSelectNext(
    private val model: MainViewModel,
    private val number: String,
) : (UserEntity) -> SingleSource<out Boolean> {
    override fun invoke(user: UserEntity): SingleSource<out Boolean> =
        model
            .logoutUserByNumber(number)
            .toSingleDefault(user)
            .flatMap(NextActiveUserSelector(model, user)::invoke)
}
