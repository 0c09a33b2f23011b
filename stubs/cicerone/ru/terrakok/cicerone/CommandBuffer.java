// Stand-in for Cicerone 2.x (ru.terrakok.cicerone), not served by any registry: only the members the app calls.
package ru.terrakok.cicerone;

import java.util.LinkedList;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

/** Hands commands to the navigator, keeping them in order while no navigator is set. */
class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final Queue<Command> pendingCommands = new LinkedList<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            this.navigator.applyCommand(pendingCommands.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommand(Command command) {
        if (navigator != null) {
            navigator.applyCommand(command);
        } else {
            pendingCommands.add(command);
        }
    }
}
