/*
 * Routes navigation requests through an optional delegate before falling back to the ResultRouter
 * behaviour. Each overridden method asks the delegate first, and a true return means the delegate
 * has handled the request and the router does nothing else. With no delegate set, or when the
 * delegate returns false, the inherited navigation runs as usual. The delegate can be swapped at
 * any time with setDelegate and is read again on every call.
 */
package us.dorvobex.purplevrs.ui.navigation;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;
import us.dorvobex.purplevrs.ui.ResultView;

public class DelegateRouter extends ResultRouter {
    /**
     * Null until setDelegate is called. The field is package-private, so classes in this package
     * may also set it directly.
     */
    IRouterDelegate routerDelegate;

    public IRouterDelegate getRouterDelegate() {
        return routerDelegate;
    }

    public void setDelegate(IRouterDelegate delegate) {
        this.routerDelegate = delegate;
    }

    @Override
    public void navigateTo(String screenKey, Object data) {
        if (getRouterDelegate() != null) {
            // A true result stops here, so the parent router never sees the request; false lets it
            // continue to the default handling below.
            if (getRouterDelegate().navigateTo(screenKey, data)) {
                return;
            }
        }
        super.navigateTo(screenKey, data);
    }

    @Override
    public void replaceScreen(String screenKey, Object data) {
        if (getRouterDelegate() != null) {
            if (getRouterDelegate().replaceScreen(screenKey, data)) {
                return;
            }
        }
        super.replaceScreen(screenKey, data);
    }

    @Override
    public void newRootScreen(String screenKey, Object data) {
        if (getRouterDelegate() != null) {
            if (getRouterDelegate().newRootScreen(screenKey, data)) {
                return;
            }
        }
        super.newRootScreen(screenKey, data);
    }

    @Override
    public void backTo(final String screenKey) {
        if (getRouterDelegate() != null) {
            if (getRouterDelegate().backTo(screenKey)) {
                return;
            }
        }
        super.backTo(screenKey);
    }

    @Override
    public void navigateWithResult(String screenKey, ResultView resultView, final int requestCode) {
        if (getRouterDelegate() != null) {
            // The no-data overload forwards null as data, so the delegate sees both overloads
            // through its single four-argument method. If the delegate declines, the router builds
            // the NavigateWithResult command itself with null data rather than calling the parent
            // method.
            if (getRouterDelegate().navigateWithResult(screenKey, resultView, requestCode, null)) {
                return;
            }
        }
        executeCommand(new NavigateWithResult(resultView, screenKey, requestCode, null));
    }

    @Override
    public void navigateWithResult(String screenKey, ResultView resultView, final int requestCode, Object data) {
        if (getRouterDelegate() != null) {
            if (getRouterDelegate().navigateWithResult(screenKey, resultView, requestCode, data)) {
                return;
            }
        }
        executeCommand(new NavigateWithResult(resultView, screenKey, requestCode, data));
    }

    @Override
    public void exit() {
        if (getRouterDelegate() != null) {
            // exit follows the same rule: a delegate returning true keeps the parent router from
            // exiting.
            if (getRouterDelegate().exit()) {
                return;
            }
        }
        super.exit();
    }

    /**
     * Each method returns true when it has fully handled the request, and false to let
     * DelegateRouter run its default.
     */
    public interface IRouterDelegate {
        boolean navigateTo(String screenKey, Object data);

        boolean newRootScreen(String screenKey, Object data);

        boolean replaceScreen(String screenKey, Object data);

        boolean backTo(final String screenKey);

        boolean navigateWithResult(String screenKey, ResultView resultView, final int requestCode, Object data);

        boolean exit();
    }
}
