/*
 * Sets PurpleMailFragment's viewModelFactory field from a Dagger provider. Each injectMembers call
 * takes one value and passes it to injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.videomail;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PurpleMailFragment_MembersInjector implements MembersInjector<PurpleMailFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PurpleMailFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurpleMailFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PurpleMailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurpleMailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and stays unset until injection
   * happens.
   */
  public static void injectViewModelFactory(PurpleMailFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
