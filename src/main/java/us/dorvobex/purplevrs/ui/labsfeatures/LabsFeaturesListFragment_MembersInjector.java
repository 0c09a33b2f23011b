/*
 * Fills the viewModelFactory field of a LabsFeaturesListFragment. create or the constructor keeps
 * a provider of the factory, and injectMembers takes one factory from it and writes it into the
 * fragment through the static injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.labsfeatures;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class LabsFeaturesListFragment_MembersInjector implements MembersInjector<LabsFeaturesListFragment> {
  /**
   * The provider is kept rather than a factory, so each injectMembers call gets its value fresh.
   */
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public LabsFeaturesListFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabsFeaturesListFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new LabsFeaturesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabsFeaturesListFragment instance) {
    // Until this runs the fragment's viewModelFactory is unset, so any read of it before injection
    // fails.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LabsFeaturesListFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // A plain field write, so the fragment's field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
