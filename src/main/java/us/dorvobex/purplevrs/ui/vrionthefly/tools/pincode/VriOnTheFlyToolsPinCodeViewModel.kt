package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode

import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** The PIN code VRI tool. */
class VriOnTheFlyToolsPinCodeViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
