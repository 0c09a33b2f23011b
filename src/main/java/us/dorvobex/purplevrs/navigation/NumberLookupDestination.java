/*
 * Destination with no data that asks the screen to open number lookup.
 */
package us.dorvobex.purplevrs.navigation;

public class NumberLookupDestination extends Destination {
}
