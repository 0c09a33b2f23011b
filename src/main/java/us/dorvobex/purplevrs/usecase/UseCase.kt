/*
 * Base for reactive use cases; execute returns create's Observable unless a subclass overrides it.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable

abstract class UseCase<P, R> {

    abstract fun create(input: P): Observable<R>

    open fun execute(input: P): Observable<R> = create(input)
}
