/*
 * Destination with no data that asks the screen to exit.
 */
package us.dorvobex.purplevrs.navigation;

public class ExitDestination extends Destination {
}
