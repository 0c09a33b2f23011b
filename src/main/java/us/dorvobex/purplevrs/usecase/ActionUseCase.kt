/*
 * Subclasses supply create; execute returns it unless overridden.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

abstract class ActionUseCase {

    abstract fun create(): Completable

    open fun execute(): Completable = create()
}
