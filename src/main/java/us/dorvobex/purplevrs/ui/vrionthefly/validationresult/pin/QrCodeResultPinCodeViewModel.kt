package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin

import android.content.Context
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** Result of a scanned PIN code VRI check. */
class QrCodeResultPinCodeViewModel @Inject constructor(
    private val context: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
