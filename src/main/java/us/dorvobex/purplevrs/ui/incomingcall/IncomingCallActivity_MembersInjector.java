/*
 * Supplies the viewModelFactory field of an IncomingCallActivity from a provider. The instance is
 * built with create or the constructor, and each injectMembers call asks the provider for a
 * factory and writes it into the activity through injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.incomingcall;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  /**
   * Holds the provider itself, not a factory, so every injection asks it again.
   */
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public IncomingCallActivity_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncomingCallActivity> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new IncomingCallActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomingCallActivity instance) {
    // The activity's field stays unset until this runs, so the activity must not read
    // viewModelFactory before it is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IncomingCallActivity instance, PhoenixViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private in IncomingCallActivity.
    instance.viewModelFactory = viewModelFactory;
  }

}
