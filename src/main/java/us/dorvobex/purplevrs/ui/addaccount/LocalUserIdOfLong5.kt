/*
 * Maps any Long to the fixed local user ID given at construction, ignoring the argument.
 */
package us.dorvobex.purplevrs.ui.addaccount

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class LocalUserIdOfLong5(
    private val userLocalId: Long
) : Function1<Long, Long> {

    override fun invoke(it: Long): Long {
        return userLocalId
    }
}
