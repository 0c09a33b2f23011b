/*
 * Sets the view model factory field of a BaseTabContentFragment, taking a value from the stored
 * provider each time injectMembers runs. injectFactory sets the same field from a value the caller
 * passes in.
 */
package us.dorvobex.purplevrs.ui.common;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseTabContentFragment_MembersInjector implements MembersInjector<BaseTabContentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseTabContentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BaseTabContentFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseTabContentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BaseTabContentFragment instance) {
    // This injector sets only the factory field and does not touch any other field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BaseTabContentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

}
