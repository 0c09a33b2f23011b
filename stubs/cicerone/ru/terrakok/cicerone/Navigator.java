// Stand-in for Cicerone 2.x (ru.terrakok.cicerone), not served by any registry: only the members the app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommand(Command command);
}
