/*
 * Destination with no data that asks the screen to open login.
 */
package us.dorvobex.purplevrs.navigation;

public class LoginDestination extends Destination {
}
