/*
 * Maps the current environment's numeric code to a short name, with "PROD" as the default.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Single
import us.dorvobex.core.api.IEnvironmentRepository

class GetEnvironmentUseCase(val environmentRepository: IEnvironmentRepository) {
    fun execute(): Single<String> {
        // The bound reference reads currentEnvironment inside defer, so the code is taken at
        // subscription time.
        return Single.defer { Single.fromCallable(environmentRepository.currentEnvironment::environmentCode) }
            .filter { it != "0000" }
            .map {
                when (it) {
                    "0000" -> "PROD"
                    "0001" -> "STAG"
                    "0002" -> "DEV"
                    "0003" -> "TEST"
                    else -> throw IllegalArgumentException("Unknown code $it")
                }
            }
            .toSingle("PROD")
    }
}
