/*
 * Writes a ViewModelProvider.Factory from a Dagger provider into the fragment's viewModelFactory
 * field. injectMembers delegates to the static injectViewModelFactory, which a caller can also use
 * to set the field directly. create is a static shortcut for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.eula;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EulaAgreementFragment_MembersInjector implements MembersInjector<EulaAgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EulaAgreementFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EulaAgreementFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EulaAgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EulaAgreementFragment instance) {
    // The provider is read when the fragment is injected, not when this injector is built, so each
    // fragment gets whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EulaAgreementFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
