/*
 * Destination with no data that asks the screen to open the account list.
 */
package us.dorvobex.purplevrs.navigation;

public class AccountListDestination extends Destination {
}
