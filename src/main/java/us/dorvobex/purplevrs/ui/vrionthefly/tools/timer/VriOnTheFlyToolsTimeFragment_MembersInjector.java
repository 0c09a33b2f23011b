/*
 * Injects VriOnTheFlyToolsTimeFragment by resolving a PhoenixViewModelFactory from the stored
 * provider in injectMembers and assigning it to the fragment's viewModelFactory through the static
 * injectViewModelFactory; create builds the injector.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsTimeFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsTimeFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsTimeFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsTimeFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsTimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsTimeFragment instance) {
    // Resolving at injection time means each fragment receives whatever the provider returns at
    // that moment, according to its scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsTimeFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
