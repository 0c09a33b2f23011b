/*
 * Destination with no data that asks the screen to go to the launch screen.
 */
package us.dorvobex.purplevrs.navigation;

public class LaunchDestination extends Destination {
}
