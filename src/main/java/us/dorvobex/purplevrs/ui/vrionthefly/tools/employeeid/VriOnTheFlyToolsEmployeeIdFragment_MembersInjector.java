/*
 * Fills the viewModelFactory field on VriOnTheFlyToolsEmployeeIdFragment: injectMembers gets a
 * PhoenixViewModelFactory from the held provider and passes it to the static
 * injectViewModelFactory, whose only step is the assignment.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsEmployeeIdFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsEmployeeIdFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the provider rather than a factory, so nothing is resolved until a fragment is actually
   * injected.
   */
  public VriOnTheFlyToolsEmployeeIdFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsEmployeeIdFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsEmployeeIdFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsEmployeeIdFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsEmployeeIdFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
