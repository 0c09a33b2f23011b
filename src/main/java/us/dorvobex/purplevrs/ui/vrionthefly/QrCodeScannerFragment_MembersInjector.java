/*
 * Fills QrCodeScannerFragment's viewModelFactory. injectMembers reads the provider once per call
 * and passes the value to injectViewModelFactory, which assigns the field.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class QrCodeScannerFragment_MembersInjector implements MembersInjector<QrCodeScannerFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeScannerFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeScannerFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeScannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerFragment instance) {
    // The provider is read on each injection, not once per injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeScannerFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // The value lands in the fragment's lateinit field; reading that field before this runs
    // throws.
    instance.viewModelFactory = viewModelFactory;
  }

}
