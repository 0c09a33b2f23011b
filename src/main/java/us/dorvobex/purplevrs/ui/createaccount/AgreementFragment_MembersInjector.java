/*
 * Gives AgreementFragment its ViewModelProvider.Factory. injectMembers takes one factory from the
 * provider held since construction and passes it to injectViewModelFactory, which writes it to the
 * fragment's viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AgreementFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, so it also accepts a factory obtained some other way. The field must
   * stay non-private for this to compile.
   */
  public static void injectViewModelFactory(AgreementFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
