/*
 * Sets the default router and the shared LocalCiceroneHolder fields on a BaseActivity. create
 * stores the two providers, and injectMembers takes one value from each and assigns them in order.
 * The static inject methods set a single field when the caller already holds the value.
 */
package us.dorvobex.purplevrs.ui.common;

import dagger.MembersInjector;
import javax.inject.Provider;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ResultRouter> defaultRouterProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public BaseActivity_MembersInjector(Provider<ResultRouter> defaultRouterProvider, Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.defaultRouterProvider = defaultRouterProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ResultRouter> defaultRouterProvider, Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new BaseActivity_MembersInjector(defaultRouterProvider, localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Both fields need to be set before BaseActivity.onResumeFragments runs, because that method
    // builds its Cicerone from defaultRouter.
    injectDefaultRouter(instance, defaultRouterProvider.get());
    injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }

  public static void injectDefaultRouter(BaseActivity instance, ResultRouter defaultRouter) {
    instance.defaultRouter = defaultRouter;
  }

  public static void injectLocalCiceroneHolder(BaseActivity instance, LocalCiceroneHolder localCiceroneHolder) {
    instance.localCiceroneHolder = localCiceroneHolder;
  }

}
