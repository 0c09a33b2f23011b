/*
 * Injects the PIN dialog's viewModelFactory field from a PhoenixViewModelFactory provider, so that
 * type must be assignable to ViewModelProvider.Factory. injectMembers takes a new value from the
 * provider each time.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class QrCodeResultPinCodeDialogFragment_MembersInjector implements MembersInjector<QrCodeResultPinCodeDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultPinCodeDialogFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultPinCodeDialogFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultPinCodeDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultPinCodeDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because the Kotlin lateinit property exposes its
   * backing field; callers holding a factory can use this without the provider.
   */
  public static void injectViewModelFactory(QrCodeResultPinCodeDialogFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
