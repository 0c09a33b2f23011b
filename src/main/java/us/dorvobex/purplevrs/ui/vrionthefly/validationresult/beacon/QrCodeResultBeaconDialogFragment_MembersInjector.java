/*
 * Supplies the viewModelFactory field of QrCodeResultBeaconDialogFragment: injectMembers asks the
 * stored provider for a PhoenixViewModelFactory and passes it to the static
 * injectViewModelFactory, which performs the assignment.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class QrCodeResultBeaconDialogFragment_MembersInjector implements MembersInjector<QrCodeResultBeaconDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultBeaconDialogFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultBeaconDialogFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultBeaconDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultBeaconDialogFragment instance) {
    // One get() per injected dialog; whether dialogs share a factory depends on the provider's
    // scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeResultBeaconDialogFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
