/*
 * Passes through the repository's flag for clearing the number lookup history without changing it.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetClearNumberHistoryLookupUseCase(val settingsRepository: ISettingsRepository) {
    fun execute(): Single<Boolean> = settingsRepository.isClearNumberLookupHistory()
}
