package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.CompletableSource
import okhttp3.logging.HttpLoggingInterceptor
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.diagnostic.HttpLogLevel

class SetLogLevelUseCase(
    val settingsRepository: ISettingsRepository,
    val httpLoggingInterceptor: HttpLoggingInterceptor
) {

    /**
     * Sets the App's Log Level. First the value is saved, then the HttpLoggingInterceptor is given the new level.
     *
     * @param logLevel the value to update.
     */
    fun execute(logLevel: HttpLogLevel) = settingsRepository.setLogLevel(logLevel)
        .andThen(CompletableSource {
            // Runs only after setLogLevel completes. If saving fails, andThen skips this block and
            // the interceptor keeps its previous level.
            httpLoggingInterceptor.level = logLevel.level
            it.onComplete()
        })
}
