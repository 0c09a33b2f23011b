package us.dorvobex.purplevrs.ui.addaccount

/** Maps the chosen text back to its option by its place in the view model's list (take, choose, [delete], cancel). */
internal class AvatarOptionMapper(
    private val model: AddAccountViewModel
) : (String) -> AddAccountViewModel.AvatarOption {

    override fun invoke(selectedItem: String): AddAccountViewModel.AvatarOption {
        val options = model.getAvatarOptions().blockingGet()
        return when (options.indexOf(selectedItem)) {
            0 -> AddAccountViewModel.AvatarOption.TakePhoto
            1 -> AddAccountViewModel.AvatarOption.ChoosePhoto
            2 -> if (options.size == 4) AddAccountViewModel.AvatarOption.DeleteAvatar else AddAccountViewModel.AvatarOption.Unknown
            else -> AddAccountViewModel.AvatarOption.Unknown
        }
    }
}
