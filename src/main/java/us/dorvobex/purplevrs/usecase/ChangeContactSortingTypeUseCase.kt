package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ISettingsRepository

/** Stores how contacts are sorted (0 by first name, 1 by last name). */
class ChangeContactSortingTypeUseCase(private val settingsRepository: ISettingsRepository) : CompletableUseCase<Int>() {
    override fun create(input: Int): Completable = settingsRepository.setContactsSortType(input)
}
