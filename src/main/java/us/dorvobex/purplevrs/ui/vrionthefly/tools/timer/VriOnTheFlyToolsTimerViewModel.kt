package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer

import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** The timer VRI tool. */
class VriOnTheFlyToolsTimerViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
