package us.dorvobex.purplevrs.ui.common;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

/**
 * A container screen that hands its local router to the screens it hosts.
 */
public interface RouterProvider {
    ResultRouter getRouter();
}
