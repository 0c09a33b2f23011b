/*
 * Sets SelfCertificateFragment's viewModelFactory from a provider. injectMembers takes one factory
 * for each call and hands it to the static injectViewModelFactory, which assigns the field
 * directly.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelfCertificateFragment_MembersInjector implements MembersInjector<SelfCertificateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelfCertificateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelfCertificateFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelfCertificateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelfCertificateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelfCertificateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field has to stay non-private for this direct write.
    instance.viewModelFactory = viewModelFactory;
  }

}
