/*
 * Holds one Cicerone navigation command that expects a result: the ResultView to receive it, a
 * screen key, a navigate code and arbitrary transition data. All four are set once in the
 * constructor and are only read through the getters.
 */
package us.dorvobex.purplevrs.ciccerone.command;

import ru.terrakok.cicerone.commands.Command;

import us.dorvobex.purplevrs.ui.ResultView;

public class NavigateWithResult implements Command {

    private Object transitionData;
    private ResultView mFragment;
    private int mNavigateCode;
    private String screenKey;

    public NavigateWithResult(ResultView fragment, String screenKey, int navigateCode, Object transitionData) {
        this.screenKey = screenKey;
        this.mFragment = fragment;
        this.mNavigateCode = navigateCode;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }

    public ResultView getResultView() {
        return mFragment;
    }

    public int getNavigateCode() {
        return mNavigateCode;
    }
}
