package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer

import android.content.Context
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** Result of a scanned timer VRI check. */
class QrCodeResultTimerViewModel @Inject constructor(
    private val context: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
