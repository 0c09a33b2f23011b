/*
 * Fills the viewModelFactory field of VriOnTheFlyToolsLocationFragment from a
 * PhoenixViewModelFactory provider. injectMembers asks the provider once per fragment and passes
 * the value to injectViewModelFactory, which assigns the field directly. create builds the
 * injector from a provider.
 */
package ui.vrionthefly.tools.location;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsLocationFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsLocationFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsLocationFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsLocationFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsLocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsLocationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsLocationFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // The field is typed ViewModelProvider.Factory, so this assignment depends on
    // PhoenixViewModelFactory being assignable to that type.
    instance.viewModelFactory = viewModelFactory;
  }

}
