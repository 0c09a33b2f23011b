// Stand-in for Cicerone 2.x (ru.terrakok.cicerone), not served by any registry: only the members the app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class Router extends BaseRouter {

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        executeCommand(new Forward(screenKey, data));
    }

    public void newRootScreen(String screenKey, Object data) {
        executeCommand(new BackTo(null));
        executeCommand(new Replace(screenKey, data));
    }

    public void replaceScreen(String screenKey, Object data) {
        executeCommand(new Replace(screenKey, data));
    }

    /** A null key goes back to the root screen. */
    public void backTo(String screenKey) {
        executeCommand(new BackTo(screenKey));
    }

    public void exit() {
        executeCommand(new Back());
    }

    public void showSystemMessage(String message) {
        executeCommand(new SystemMessage(message));
    }
}
