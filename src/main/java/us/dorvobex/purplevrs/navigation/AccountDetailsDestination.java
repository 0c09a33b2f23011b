/*
 * Destination for the details screen of one account, carrying the local id of the user to show.
 */
package us.dorvobex.purplevrs.navigation;

public class AccountDetailsDestination extends Destination {
    private final long localUserID;

    public AccountDetailsDestination(long localUserID) {
        this.localUserID = localUserID;
    }

    public long getLocalUserID() {
        return localUserID;
    }
}
