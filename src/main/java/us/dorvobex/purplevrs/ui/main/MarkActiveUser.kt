/*
 * Raises a shared AtomicBoolean when a user it sees is active; inactive users never clear it, so
 * once set the flag stays set.
 */
package us.dorvobex.purplevrs.ui.main

import java.util.concurrent.atomic.AtomicBoolean

import us.dorvobex.core.database.entity.UserEntity

internal class MarkActiveUser(private val userWasActive: AtomicBoolean) : (UserEntity) -> Unit {
    override fun invoke(entity: UserEntity) {
        if (entity.isActive) {
            userWasActive.set(entity.isActive)
        }
    }
}
