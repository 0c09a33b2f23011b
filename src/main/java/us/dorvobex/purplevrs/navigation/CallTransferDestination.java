/*
 * Destination for transferring a call, carrying a user id and the integer handle of the call; both
 * are fixed at construction.
 */
package us.dorvobex.purplevrs.navigation;

public class CallTransferDestination extends Destination {
    private final long userId;
    private final int callHandle;

    public CallTransferDestination(long userId, int callHandle) {
        this.userId = userId;
        this.callHandle = callHandle;
    }

    public long getUserId() {
        return userId;
    }

    public int getCallHandle() {
        return callHandle;
    }
}
