/*
 * Destination with no data that asks the screen to open account creation.
 */
package us.dorvobex.purplevrs.navigation;

public class CreateAccountDestination extends Destination {
}
