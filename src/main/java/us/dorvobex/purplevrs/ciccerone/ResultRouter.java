package us.dorvobex.purplevrs.ciccerone;

import ru.terrakok.cicerone.Router;

import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;
import us.dorvobex.purplevrs.ui.ResultView;

/**
 * A Router that can also open a screen whose result goes back to the given ResultView.
 */
public class ResultRouter extends Router {

    public void navigateWithResult(String screenKey, ResultView resultView, int requestCode) {
        navigateWithResult(screenKey, resultView, requestCode, null);
    }

    public void navigateWithResult(String screenKey, ResultView resultView, int requestCode, Object data) {
        executeCommand(new NavigateWithResult(resultView, screenKey, requestCode, data));
    }
}
