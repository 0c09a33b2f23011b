/*
 * Supplies E911ViewModel instances to Dagger from four use-case providers: getting and saving the
 * address, and getting and setting the state. The constructor and the static create only store the
 * providers. get reads each provider and forwards the values to newInstance, which calls the view
 * model's constructor. No view model or dependency is kept here, so each get returns a new view
 * model.
 */
package us.dorvobex.purplevrs.ui.e911address;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;

public final class E911ViewModel_Factory implements Factory<E911ViewModel> {
  private final Provider<GetE911AddressUseCase> getE911AddressUseCaseProvider;

  private final Provider<SaveE911AddressUseCase> saveE911AddressUseCaseProvider;

  private final Provider<GetE911StateUseCase> getE911StateUseCaseProvider;

  private final Provider<SetE911StateUseCase> setE911StateUseCaseProvider;

  /**
   * The providers are only stored at this point. Nothing is resolved until get runs, so building
   * the factory has no cost and cannot fail on a missing dependency.
   */
  public E911ViewModel_Factory(Provider<GetE911AddressUseCase> getE911AddressUseCaseProvider, Provider<SaveE911AddressUseCase> saveE911AddressUseCaseProvider, Provider<GetE911StateUseCase> getE911StateUseCaseProvider, Provider<SetE911StateUseCase> setE911StateUseCaseProvider) {
    this.getE911AddressUseCaseProvider = getE911AddressUseCaseProvider;
    this.saveE911AddressUseCaseProvider = saveE911AddressUseCaseProvider;
    this.getE911StateUseCaseProvider = getE911StateUseCaseProvider;
    this.setE911StateUseCaseProvider = setE911StateUseCaseProvider;
  }

  @Override
  public E911ViewModel get() {
    // All four providers are read on every call, in the order the constructor's parameters take
    // them. The new view model gets whatever each provider hands out at that moment.
    return newInstance(getE911AddressUseCaseProvider.get(), saveE911AddressUseCaseProvider.get(), getE911StateUseCaseProvider.get(), setE911StateUseCaseProvider.get());
  }

  public static E911ViewModel_Factory create(Provider<GetE911AddressUseCase> getE911AddressUseCaseProvider, Provider<SaveE911AddressUseCase> saveE911AddressUseCaseProvider, Provider<GetE911StateUseCase> getE911StateUseCaseProvider, Provider<SetE911StateUseCase> setE911StateUseCaseProvider) {
    return new E911ViewModel_Factory(getE911AddressUseCaseProvider, saveE911AddressUseCaseProvider, getE911StateUseCaseProvider, setE911StateUseCaseProvider);
  }

  /**
   * Used by get, and by any caller that already has the four use cases and wants to skip the
   * providers.
   */
  public static E911ViewModel newInstance(GetE911AddressUseCase getE911AddressUseCase, SaveE911AddressUseCase saveE911AddressUseCase, GetE911StateUseCase getE911StateUseCase, SetE911StateUseCase setE911StateUseCase) {
    return new E911ViewModel(getE911AddressUseCase, saveE911AddressUseCase, getE911StateUseCase, setE911StateUseCase);
  }
}
