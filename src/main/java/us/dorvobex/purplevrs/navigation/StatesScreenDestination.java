/*
 * Destination with no data that asks the screen to open the list of states.
 */
package us.dorvobex.purplevrs.navigation;

public class StatesScreenDestination extends Destination {
}
