/*
 * Dagger factory for StatesViewModel. get draws a set-state use case and a states-list use case
 * from their providers and builds a new view model each time. create wraps providers, and
 * newInstance builds from resolved values.
 */
package us.dorvobex.purplevrs.ui.states;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;

public final class StatesViewModel_Factory implements Factory<StatesViewModel> {
  private final Provider<SetE911StateUseCase> setE911StateUseCaseProvider;

  private final Provider<GetE911StatesListUseCase> getE911StatesListUseCaseProvider;

  public StatesViewModel_Factory(Provider<SetE911StateUseCase> setE911StateUseCaseProvider, Provider<GetE911StatesListUseCase> getE911StatesListUseCaseProvider) {
    this.setE911StateUseCaseProvider = setE911StateUseCaseProvider;
    this.getE911StatesListUseCaseProvider = getE911StatesListUseCaseProvider;
  }

  @Override
  public StatesViewModel get() {
    // Providers are read in constructor order: the set-state use case first, then the list use
    // case.
    return newInstance(setE911StateUseCaseProvider.get(), getE911StatesListUseCaseProvider.get());
  }

  public static StatesViewModel_Factory create(Provider<SetE911StateUseCase> setE911StateUseCaseProvider, Provider<GetE911StatesListUseCase> getE911StatesListUseCaseProvider) {
    return new StatesViewModel_Factory(setE911StateUseCaseProvider, getE911StatesListUseCaseProvider);
  }

  /**
   * Does not use the providers at all; callers must supply both use cases themselves.
   */
  public static StatesViewModel newInstance(SetE911StateUseCase setE911StateUseCase, GetE911StatesListUseCase getE911StatesListUseCase) {
    return new StatesViewModel(setE911StateUseCase, getE911StatesListUseCase);
  }
}
