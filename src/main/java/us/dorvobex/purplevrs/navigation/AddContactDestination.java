/*
 * Destination with no data that asks the screen to open adding a contact.
 */
package us.dorvobex.purplevrs.navigation;

public class AddContactDestination extends Destination {
}
