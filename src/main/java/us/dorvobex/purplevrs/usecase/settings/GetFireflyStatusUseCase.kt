package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single

/**
 * Provides the Firefly status flags as a pair.
 */
class GetFireflyStatusUseCase {
    /**
     * Both flags are always true: the pair is (true, isEnabled), and isEnabled is fixed at true.
     */
    fun execute(): Single<Pair<Boolean, Boolean>> {
        return Single.just(true)
            .flatMap { isEnabled ->
                Single.just(isEnabled)
                    .map { Pair(true, it) }
            }
    }
}
