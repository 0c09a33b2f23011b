/*
 * Sets the location dialog's viewModelFactory field from a PhoenixViewModelFactory provider, which
 * means that type must be assignable to ViewModelProvider.Factory. Each injectMembers call takes a
 * new value from the provider.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class QrCodeResultLocationDialogFragment_MembersInjector implements MembersInjector<QrCodeResultLocationDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultLocationDialogFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultLocationDialogFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultLocationDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultLocationDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, possible because the Kotlin lateinit property exposes its backing
   * field; static so a caller with a factory in hand can skip the provider.
   */
  public static void injectViewModelFactory(QrCodeResultLocationDialogFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
