/*
 * Sets the timer dialog's viewModelFactory field from a PhoenixViewModelFactory provider, so that
 * type must be assignable to ViewModelProvider.Factory. Each injectMembers call asks the provider
 * again.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class QrCodeResultTimerDialogFragment_MembersInjector implements MembersInjector<QrCodeResultTimerDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultTimerDialogFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultTimerDialogFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultTimerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultTimerDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, relying on the Kotlin lateinit property exposing its backing field;
   * static so it also serves callers that hold a factory already.
   */
  public static void injectViewModelFactory(QrCodeResultTimerDialogFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
