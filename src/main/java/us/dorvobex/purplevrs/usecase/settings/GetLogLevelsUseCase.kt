/*
 * Returns the settings repository's list of HTTP log levels unchanged, adding no mapping,
 * scheduling or error handling of its own.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.diagnostic.HttpLogLevel

class GetLogLevelsUseCase(
    val settingsRepository: ISettingsRepository
) {
    fun execute(): Single<List<HttpLogLevel>> {
        return settingsRepository.getLogLevels()
    }
}
