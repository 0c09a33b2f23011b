/*
 * Open exception for sign-in failures that carries only an optional message.
 */
package us.dorvobex.purplevrs.exceptions

open class LoginException(message: String?) : Exception(message)
