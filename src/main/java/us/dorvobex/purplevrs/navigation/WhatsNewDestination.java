/*
 * Destination with no data that asks the screen to show what is new.
 */
package us.dorvobex.purplevrs.navigation;

public class WhatsNewDestination extends Destination {
}
