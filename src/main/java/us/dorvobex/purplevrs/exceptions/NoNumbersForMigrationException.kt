/*
 * Exception that carries only an optional message and no extra fields.
 */
package us.dorvobex.purplevrs.exceptions

class NoNumbersForMigrationException(message: String?) : Exception(message)
