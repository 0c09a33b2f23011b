package us.dorvobex.purplevrs.usecase.settings

import us.dorvobex.core.api.ISettingsRepository

/**
 * The flag is not validated or mapped here, and the repository's result is returned as is.
 */
class SetClearNumberHistoryLookupUseCase(val settingsRepository: ISettingsRepository) {

    /**
     * Sets the [ISettingsRepository.setClearNumberLookupHistory] value to what was passed in [isChecked]
     */
    fun execute(isChecked: Boolean) = settingsRepository.setClearNumberLookupHistory(isChecked)
}
