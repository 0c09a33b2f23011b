/*
 * Fills the call view-state for a loaded user, taking each VRS field from the call's options when
 * present and otherwise from the user's stored settings, then returns the user paired with the
 * updated state copy.
 */
package us.dorvobex.purplevrs.ui.call

import kotlin.Pair
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.model.CallInfo

/**
 * Merges the call's own VRS options ([CallInfo.callOptions]) or, failing
 * that, the user's stored settings into the view-state, and returns it
 * together with the user.
 */
internal class CallUserStateMapper(
    private val callInfo: CallInfo,
    private val viewModel: CallViewModel,
    private val localState: CallViewModel.State
) : (UserEntity) -> Pair<UserEntity, CallViewModel.State> {
    override fun invoke(user: UserEntity): Pair<UserEntity, CallViewModel.State> {
        val vrsOption = callInfo.callOptions
        // A null option falls back field by field; userSettings must be non-null or !! throws, and
        // the language ends at English when both are null.
        val viLanguage = vrsOption?.viLanguage ?: user.userSettings!!.viLanguage ?: "English"
        val vcoNumber = vrsOption?.vcoNumber ?: user.userSettings!!.vcoNumber ?: ""
        val vcoExt = vrsOption?.vcoExt ?: user.userSettings!!.vcoExt ?: ""
        val vcoType = vrsOption?.vcoType ?: user.userSettings!!.callingCoinPreference
        val isAnnounceRelay = vrsOption?.isAnnounceRelay ?: user.userSettings!!.announceVRS
        // blockingGet waits on the calling thread for the repository's stored instructions.
        val specialInstructions = vrsOption?.specialInstructions ?: viewModel.settingsRepository.getSpecialInstructions().blockingGet()

        val updated = localState.copy(
            viLanguage = viLanguage,
            vcoNumber = vcoNumber,
            vcoExt = vcoExt,
            vcoType = vcoType,
            specialInstructions = specialInstructions,
            isAnnounceRelay = isAnnounceRelay
        )
        return Pair(user, updated)
    }
}
