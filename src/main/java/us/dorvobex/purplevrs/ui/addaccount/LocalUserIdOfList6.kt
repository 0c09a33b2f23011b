/*
 * Maps any list of IDs to the fixed local user ID given at construction.
 */
package us.dorvobex.purplevrs.ui.addaccount

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class LocalUserIdOfList6(
    private val userLocalId: Long
) : Function1<List<Long>, Long> {

    override fun invoke(it: List<Long>): Long {
        return userLocalId
    }
}
