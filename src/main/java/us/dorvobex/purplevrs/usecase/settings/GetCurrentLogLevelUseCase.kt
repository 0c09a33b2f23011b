/*
 * Gives the HttpLogLevel stored in the settings repository, exactly as the repository returns it.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.diagnostic.HttpLogLevel

class GetCurrentLogLevelUseCase(val settingsRepository: ISettingsRepository) {
    fun execute(): Single<HttpLogLevel> = settingsRepository.getLogLevel()
}
