/*
 * Destination with no data that asks the screen to open adding an account.
 */
package us.dorvobex.purplevrs.navigation;

public class AddAccountDestination extends Destination {
}
