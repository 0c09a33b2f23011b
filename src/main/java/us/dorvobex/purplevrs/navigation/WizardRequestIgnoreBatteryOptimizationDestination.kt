/*
 * Singleton destination with no data that asks for the battery optimization step of the wizard.
 */
package us.dorvobex.purplevrs.navigation

object WizardRequestIgnoreBatteryOptimizationDestination : Destination()
