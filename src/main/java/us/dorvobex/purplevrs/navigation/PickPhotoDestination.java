/*
 * Destination with no data that asks the screen to let the user pick a photo.
 */
package us.dorvobex.purplevrs.navigation;

public class PickPhotoDestination extends Destination {
}
