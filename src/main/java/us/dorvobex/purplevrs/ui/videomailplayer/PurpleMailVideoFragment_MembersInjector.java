/*
 * Sets PurpleMailVideoFragment's viewModelFactory field from a provider. injectMembers reads the
 * provider on each call and delegates to injectViewModelFactory, which assigns the field directly.
 */
package us.dorvobex.purplevrs.ui.videomailplayer;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PurpleMailVideoFragment_MembersInjector implements MembersInjector<PurpleMailVideoFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PurpleMailVideoFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurpleMailVideoFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PurpleMailVideoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurpleMailVideoFragment instance) {
    // The provider is asked on each injection, so each fragment gets whatever instance the
    // provider's scope gives.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurpleMailVideoFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
