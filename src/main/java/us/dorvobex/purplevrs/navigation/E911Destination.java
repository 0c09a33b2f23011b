/*
 * Destination with no data that asks the screen to open the E911 screen.
 */
package us.dorvobex.purplevrs.navigation;

public class E911Destination extends Destination {
}
