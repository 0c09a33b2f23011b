package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Single
import us.dorvobex.purplevrs.model.Number

/** The types a contact's number can have, in their id order. */
class GetNumberTypesListUseCase {
    fun execute(): Single<List<Number.Type>> = Single.just(Number.Type.values().sortedBy { it.typeId })
}
