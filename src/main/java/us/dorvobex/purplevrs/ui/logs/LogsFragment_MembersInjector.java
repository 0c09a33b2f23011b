/*
 * Injects a PhoenixViewModelFactory into the viewModelFactory field of a LogsFragment. The
 * injector keeps a Provider, and each injectMembers call asks it for a factory and passes that
 * factory to the static setter, which writes the field directly.
 */
package us.dorvobex.purplevrs.ui.logs;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class LogsFragment_MembersInjector implements MembersInjector<LogsFragment> {
  /**
   * Asked once on each injectMembers call; whether that returns a new or a shared factory depends
   * on how the provider is bound.
   */
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public LogsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LogsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new LogsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LogsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the field directly, so
   * viewModelFactory has to be visible within the package.
   */
  public static void injectViewModelFactory(LogsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
