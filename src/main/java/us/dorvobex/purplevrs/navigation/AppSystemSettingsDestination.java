/*
 * Destination with no data that asks the screen to open the app's system settings.
 */
package us.dorvobex.purplevrs.navigation;

public class AppSystemSettingsDestination extends Destination {
}
