package us.dorvobex.purplevrs.ui.vrionthefly.tools.location

import android.content.Context
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** The location VRI tool. */
class VriOnTheFlyToolsLocationViewModel @Inject constructor(
    private val context: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel()
