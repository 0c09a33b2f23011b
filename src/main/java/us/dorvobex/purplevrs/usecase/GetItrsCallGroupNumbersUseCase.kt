/*
 * Loads the call-group numbers from the repository and hands them on as a HashSet, which drops
 * entries that are equal under the entity's equals.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.database.entity.ITRSCallNumberEntity

/** The ITRS call-group numbers (input: fetch them again even when fresh). */
class GetItrsCallGroupNumbersUseCase @Inject constructor(
    private val itrsCallGroupRepository: IITRSCallGroupRepository
) : UseCase<Boolean, HashSet<ITRSCallNumberEntity>>() {
    /**
     * The input is passed to the repository unchanged; each item the repository emits is copied
     * into a new HashSet.
     */
    override fun create(input: Boolean): Observable<HashSet<ITRSCallNumberEntity>> =
        itrsCallGroupRepository.getCallGroupNumbers(input).map { HashSet(it) }.toObservable()
}
