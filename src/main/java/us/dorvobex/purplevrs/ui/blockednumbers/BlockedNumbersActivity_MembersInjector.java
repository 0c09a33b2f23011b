/*
 * Writes a PhoenixViewModelFactory into BlockedNumbersActivity's viewModelFactory field.
 * injectMembers fetches a factory from the stored Provider on every call and hands it to the
 * static injectViewModelFactory. The activity reads that field to build its view model, so
 * injection must come first.
 */
package us.dorvobex.purplevrs.ui.blockednumbers;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class BlockedNumbersActivity_MembersInjector implements MembersInjector<BlockedNumbersActivity> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public BlockedNumbersActivity_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlockedNumbersActivity> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new BlockedNumbersActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedNumbersActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BlockedNumbersActivity instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
