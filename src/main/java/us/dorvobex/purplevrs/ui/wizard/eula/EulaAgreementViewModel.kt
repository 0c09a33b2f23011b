/*
 * Saves acceptance through ChangeEulaAgreementStatusUseCase and then posts an ExitDestination on
 * navigation, which EulaAgreementFragment observes to pop the step.
 */
package us.dorvobex.purplevrs.ui.wizard.eula

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase

/** Wizard step: the EULA counts as accepted once saved; the screen then closes. */
class EulaAgreementViewModel @Inject constructor(
    private val context: Context,
    private val changeEulaAgreementStatusUseCase: ChangeEulaAgreementStatusUseCase
) : BaseViewModel() {

    fun accept() {
        // The save runs on the io scheduler and its outcome is handled on the main thread, where
        // navigation.value may be set. A failed save is only logged, so the step stays open and
        // another tap tries again.
        addDisposable(
            changeEulaAgreementStatusUseCase.execute(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigation.value = ExitDestination() }, { Logger.e("EulaAgreementVM", "accept: $it") })
        )
    }
}
