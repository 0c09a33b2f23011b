/*
 * Kotlin function that ignores its Boolean argument and always returns the AvatarOption it was
 * built with.
 */
package us.dorvobex.purplevrs.ui.addaccount

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class ConstantAvatarOption(
    private val option: AddAccountViewModel.AvatarOption
) : Function1<Boolean, AddAccountViewModel.AvatarOption> {

    override fun invoke(it: Boolean): AddAccountViewModel.AvatarOption {
        return option
    }
}
