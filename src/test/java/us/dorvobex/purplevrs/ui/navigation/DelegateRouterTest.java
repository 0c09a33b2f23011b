/*
 * Tests how DelegateRouter offers each navigation call to its IRouterDelegate first. A Cicerone
 * command reaches the navigator only when the delegate returns false. delegate(handles) builds a
 * delegate that answers every call with the same flag. Each navigator appends applied commands to
 * applied. The second test also shows that a command issued before any navigator is set is
 * delivered once setNavigator is called.
 */
package us.dorvobex.purplevrs.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;
import us.dorvobex.purplevrs.ui.ResultView;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public class DelegateRouterTest {

    private final List<Command> applied = new ArrayList<>();
    private final List<String> offered = new ArrayList<>();

    /**
     * Only navigateTo, navigateWithResult and exit record themselves in offered; the other methods
     * just return the flag.
     */
    private DelegateRouter.IRouterDelegate delegate(boolean handles) {
        return new DelegateRouter.IRouterDelegate() {
            public boolean navigateTo(String screenKey, Object data) { offered.add("navigateTo " + screenKey + " " + data); return handles; }
            public boolean newRootScreen(String screenKey, Object data) { return handles; }
            public boolean replaceScreen(String screenKey, Object data) { return handles; }
            public boolean backTo(String screenKey) { return handles; }
            public boolean navigateWithResult(String screenKey, ResultView resultView, int requestCode, Object data) {
                offered.add("navigateWithResult " + screenKey + " " + requestCode + " " + data);
                return handles;
            }
            public boolean exit() { offered.add("exit"); return handles; }
        };
    }

    @Test
    public void declinedNavigationReachesTheNavigatorAndHandledNavigationDoesNot() {
        // LocalCiceroneHolder builds the Cicerone for key "tab" around a declining delegate, so
        // navigation passes on to the navigator.
        Cicerone<ResultRouter> cicerone = new LocalCiceroneHolder().getCicerone("tab", delegate(false));
        cicerone.getNavigatorHolder().setNavigator(applied::add);

        cicerone.getRouter().navigateTo("about");

        assertEquals(List.of("navigateTo about null"), offered);
        // The declined navigateTo arrives as a Forward command carrying the same screen key.
        assertEquals("about", ((Forward) applied.get(0)).getScreenKey());

        Cicerone<ResultRouter> handled = new LocalCiceroneHolder().getCicerone("tab", delegate(true));
        handled.getNavigatorHolder().setNavigator(applied::add);
        handled.getRouter().exit();
        // applied still holds one command, the earlier Forward, because the handling delegate took
        // exit and nothing new reached the navigator.
        assertEquals(1, applied.size());
    }

    @Test
    public void navigateWithResultWithoutDataIsOfferedAndSentWithNullData() {
        DelegateRouter router = new DelegateRouter();
        router.setDelegate(delegate(false));
        // The router is wrapped directly, without a holder, so the test keeps a reference and can
        // call navigateWithResult on it.
        Cicerone<ResultRouter> cicerone = Cicerone.create((ResultRouter) router);
        ResultView view = new ResultView() {
            public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) { }
            public void startActivityForResult(android.content.Intent activityIntent, int navigateCode) { }
        };

        // Called without a data argument while no navigator is set, so nothing is applied yet.
        router.navigateWithResult("turn_on_bluetooth", view, 111);
        assertTrue(applied.isEmpty());
        // Setting the navigator now delivers the command queued by the call above.
        cicerone.getNavigatorHolder().setNavigator(applied::add);

        assertEquals(List.of("navigateWithResult turn_on_bluetooth 111 null"), offered);
        NavigateWithResult command = (NavigateWithResult) applied.get(0);
        assertEquals("turn_on_bluetooth", command.getScreenKey());
        assertEquals(111, command.getNavigateCode());
        assertSame(view, command.getResultView());
        // The omitted data argument reaches both the delegate and the command as null.
        assertNull(command.getTransitionData());
    }
}
