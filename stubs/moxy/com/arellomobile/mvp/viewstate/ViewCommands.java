// Stand-in for Moxy 1.x (com.arellomobile.mvp): the served 1.5.6 is built on the support library; only the members the app calls.
package com.arellomobile.mvp.viewstate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/** The commands a view state keeps, as each command's strategy decides. */
public class ViewCommands<View extends MvpView> {
    private final List<ViewCommand<View>> mState = new ArrayList<>();
    private final Map<Class<? extends StateStrategy>, StateStrategy> mStrategies = new HashMap<>();

    public void beforeApply(ViewCommand<View> viewCommand) {
        getStrategy(viewCommand).beforeApply(mState, viewCommand);
    }

    public void afterApply(ViewCommand<View> viewCommand) {
        getStrategy(viewCommand).afterApply(mState, viewCommand);
    }

    List<ViewCommand<View>> getCurrentState() {
        return mState;
    }

    /** Applies, in order, every kept command the view has not had yet. */
    public void reapply(View view, Set<ViewCommand<View>> currentState) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            if (currentState.contains(command)) {
                continue;
            }
            command.apply(view);
            afterApply(command);
        }
    }

    private StateStrategy getStrategy(ViewCommand<View> viewCommand) {
        StateStrategy strategy = mStrategies.get(viewCommand.getStrategyType());
        if (strategy == null) {
            try {
                strategy = viewCommand.getStrategyType().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't create " + viewCommand.getStrategyType(), e);
            }
            mStrategies.put(viewCommand.getStrategyType(), strategy);
        }
        return strategy;
    }
}
