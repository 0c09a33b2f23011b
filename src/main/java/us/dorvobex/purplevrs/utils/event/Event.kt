/*
 * getContentIfNotHandled hands back the content on its first call and null on every later one;
 * only that call sets hasBeenHandled.
 */
package us.dorvobex.purplevrs.utils.event

/** A value that is handled once. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
