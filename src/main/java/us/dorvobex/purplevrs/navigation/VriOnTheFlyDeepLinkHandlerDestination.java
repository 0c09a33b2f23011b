/*
 * Destination carrying a token string for the screen that handles this deep link.
 */
package us.dorvobex.purplevrs.navigation;

public class VriOnTheFlyDeepLinkHandlerDestination extends Destination {
    private final String token;

    public VriOnTheFlyDeepLinkHandlerDestination(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
