/*
 * Subclasses build the Completable in create; execute returns it unless overridden.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

abstract class CompletableUseCase<P> {

    abstract fun create(input: P): Completable

    open fun execute(input: P): Completable = create(input)
}
