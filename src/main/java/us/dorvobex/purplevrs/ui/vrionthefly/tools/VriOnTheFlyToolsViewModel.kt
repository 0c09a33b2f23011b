package us.dorvobex.purplevrs.ui.vrionthefly.tools

import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** The VRI on-the-fly tools menu. */
class VriOnTheFlyToolsViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
