/*
 * Destination carrying the CallInfo of the call for the screen to open, passed on exactly as
 * given.
 */
package us.dorvobex.purplevrs.navigation;

import us.dorvobex.purplevrs.model.CallInfo;

public class CallDestination extends Destination {
    private final CallInfo callInfo;

    public CallDestination(CallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }
}
