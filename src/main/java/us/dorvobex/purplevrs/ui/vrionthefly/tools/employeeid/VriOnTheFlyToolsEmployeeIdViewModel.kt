package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid

import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** The employee id VRI tool. */
class VriOnTheFlyToolsEmployeeIdViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
