package us.dorvobex.purplevrs.ui.common;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.Cicerone;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.navigation.DelegateRouter;

/**
 * Keeps one Cicerone per container key, so a container finds its router again after it is
 * recreated.
 */
public class LocalCiceroneHolder {

    private final Map<String, Cicerone<ResultRouter>> containers = new HashMap<>();

    public boolean isCiceroneCreated(String containerTag) {
        return containers.containsKey(containerTag);
    }

    public Cicerone<ResultRouter> getCicerone(String containerTag) {
        return getCicerone(containerTag, null);
    }

    /**
     * Creates the container's Cicerone on first use, with a router that offers each navigation to
     * the delegate first. The delegate is only taken when the Cicerone is created.
     */
    public Cicerone<ResultRouter> getCicerone(String containerTag, DelegateRouter.IRouterDelegate delegate) {
        if (!containers.containsKey(containerTag)) {
            DelegateRouter router = new DelegateRouter();
            router.setDelegate(delegate);
            containers.put(containerTag, Cicerone.create((ResultRouter) router));
        }
        return containers.get(containerTag);
    }
}
