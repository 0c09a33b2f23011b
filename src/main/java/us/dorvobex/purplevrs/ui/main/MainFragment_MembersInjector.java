/*
 * Fills the three injected fields of MainFragment. The injector keeps one Provider per field, and
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly. The fields are set in the order view model factory, default router, Cicerone
 * holder. MainFragment calls AndroidSupportInjection.inject in onAttach, before onCreate reads
 * viewModelFactory to build its view model.
 */
package us.dorvobex.purplevrs.ui.main;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResultRouter> defaultRouterProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public MainFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ResultRouter> defaultRouterProvider, Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ResultRouter> defaultRouterProvider, Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, defaultRouterProvider, localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // If a provider throws, the later fields stay unset, and reading them in MainFragment fails as
    // an uninitialized lateinit property.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultRouter(instance, defaultRouterProvider.get());
    injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }

  public static void injectViewModelFactory(MainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDefaultRouter(MainFragment instance, ResultRouter defaultRouter) {
    // getRouter falls back to this router when the selected tab's fragment is missing or is not a
    // RouterProvider.
    instance.defaultRouter = defaultRouter;
  }

  public static void injectLocalCiceroneHolder(MainFragment instance, LocalCiceroneHolder localCiceroneHolder) {
    // selectTab asks this holder for the per-tab Cicerone whose router opens the first screen of a
    // newly added tab.
    instance.localCiceroneHolder = localCiceroneHolder;
  }

}
