/*
 * Singleton destination with no data, so every request is the same object and can be matched by
 * identity.
 */
package us.dorvobex.purplevrs.navigation

object WizardRequestAcceptEulaDestination : Destination()
