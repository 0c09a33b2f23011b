/*
 * Base for input-free use cases: execute returns whatever create builds, afresh on each call.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable

abstract class SimpleUseCase<R> {

    abstract fun create(): Observable<R>

    open fun execute(): Observable<R> = create()
}
