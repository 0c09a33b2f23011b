/*
 * Fills the employee id dialog's viewModelFactory field from a Provider of
 * PhoenixViewModelFactory, so that type must be assignable to ViewModelProvider.Factory.
 * injectMembers asks the provider for a value on each call and hands it to the static setter.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class QrCodeResultEmployeeIdDialogFragment_MembersInjector implements MembersInjector<QrCodeResultEmployeeIdDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultEmployeeIdDialogFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultEmployeeIdDialogFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultEmployeeIdDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultEmployeeIdDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the Kotlin lateinit property exposes its
   * backing field; being static, it lets a caller that already holds a factory skip the provider.
   */
  public static void injectViewModelFactory(QrCodeResultEmployeeIdDialogFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
