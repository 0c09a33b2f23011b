/*
 * Dagger factory for PlaceDetailsViewModel with one Provider each for distance, call preparation
 * and location saving. get resolves all three providers on each call and passes the results to
 * newInstance, which invokes the constructor in the same order. create is a static equivalent of
 * the constructor.
 */
package ui.placedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import usecase.numberlookup.GetDistanceUseCase;
import usecase.numberlookup.SaveLocationUseCase;

public final class PlaceDetailsViewModel_Factory implements Factory<PlaceDetailsViewModel> {
  private final Provider<GetDistanceUseCase> getDistanceUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  public PlaceDetailsViewModel_Factory(Provider<GetDistanceUseCase> getDistanceUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    this.getDistanceUseCaseProvider = getDistanceUseCaseProvider;
    this.prepareCallUseCaseProvider = prepareCallUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
  }

  @Override
  public PlaceDetailsViewModel get() {
    // Providers are read once per view model, so whether view models share a use case follows each
    // provider's binding.
    return newInstance(getDistanceUseCaseProvider.get(), prepareCallUseCaseProvider.get(), saveLocationUseCaseProvider.get());
  }

  public static PlaceDetailsViewModel_Factory create(Provider<GetDistanceUseCase> getDistanceUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    return new PlaceDetailsViewModel_Factory(getDistanceUseCaseProvider, prepareCallUseCaseProvider, saveLocationUseCaseProvider);
  }

  /**
   * Builds a view model from ready instances without going through any provider.
   */
  public static PlaceDetailsViewModel newInstance(GetDistanceUseCase getDistanceUseCase, PrepareCallByNumberUseCase prepareCallUseCase, SaveLocationUseCase saveLocationUseCase) {
    return new PlaceDetailsViewModel(getDistanceUseCase, prepareCallUseCase, saveLocationUseCase);
  }
}
