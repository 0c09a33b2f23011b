package us.dorvobex.purplevrs.navigation;

/**
 * Where a view model asks its screen to go.
 */
public abstract class Destination {
}
