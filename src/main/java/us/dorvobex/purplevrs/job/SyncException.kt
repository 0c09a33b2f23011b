/*
 * Exception that carries only a message, with no cause or extra fields.
 */
package us.dorvobex.purplevrs.job

class SyncException(message: String) : Exception(message)
