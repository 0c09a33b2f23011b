/*
 * Destination with no data that asks the screen to open the main screen.
 */
package us.dorvobex.purplevrs.navigation;

public class MainDestination extends Destination {
}
