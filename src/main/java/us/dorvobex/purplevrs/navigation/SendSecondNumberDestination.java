/*
 * Destination with no data that asks the screen to open the second-number step.
 */
package us.dorvobex.purplevrs.navigation;

public class SendSecondNumberDestination extends Destination {
}
