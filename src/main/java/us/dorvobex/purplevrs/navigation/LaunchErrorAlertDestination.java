/*
 * Destination carrying an AlertMsg whose title and message the screen shows as a launch error.
 */
package us.dorvobex.purplevrs.navigation;

import us.dorvobex.purplevrs.model.AlertMsg;

public class LaunchErrorAlertDestination extends Destination {
    private final AlertMsg alert;

    public LaunchErrorAlertDestination(AlertMsg alert) {
        this.alert = alert;
    }

    public AlertMsg getAlert() {
        return alert;
    }
}
