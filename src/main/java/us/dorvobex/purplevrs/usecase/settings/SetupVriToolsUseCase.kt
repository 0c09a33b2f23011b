package us.dorvobex.purplevrs.usecase.settings

import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils

/** Set-up of the VRI on-the-fly tools; the component hands it to the VRI screens, which are not in this tree. */
class SetupVriToolsUseCase @Inject constructor(val preferencesUtils: SharedPreferencesUtils)
