// Stand-in for Cicerone 2.x (ru.terrakok.cicerone), not served by any registry: only the members the app calls.
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
