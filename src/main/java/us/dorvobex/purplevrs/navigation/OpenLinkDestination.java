/*
 * Destination carrying a link string for the screen to open.
 */
package us.dorvobex.purplevrs.navigation;

public class OpenLinkDestination extends Destination {
    private final String link;

    public OpenLinkDestination(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
