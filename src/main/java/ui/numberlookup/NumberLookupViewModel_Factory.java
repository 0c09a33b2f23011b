/*
 * Dagger factory for NumberLookupViewModel that holds one Provider per constructor dependency and
 * builds a view model from them on demand. create wraps five providers into a factory. get asks
 * each provider for its value and passes the results to newInstance. newInstance calls the
 * constructor directly, which also lets code with ready instances skip the providers. The argument
 * order in every method matches the constructor: place search, place details, latest results, call
 * preparation, analytics.
 */
package ui.numberlookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import usecase.numberlookup.GetLatestSearchResultsUseCase;
import usecase.numberlookup.GetPlaceDetailsUseCase;
import usecase.numberlookup.SearchPlacesUseCase;

public final class NumberLookupViewModel_Factory implements Factory<NumberLookupViewModel> {
  /**
   * Kept unresolved and read only inside get, so the dependency is looked up once per view model
   * built.
   */
  private final Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

  private final Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;

  private final Provider<GetLatestSearchResultsUseCase> getLatestSearchResultsUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public NumberLookupViewModel_Factory(Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider, Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider, Provider<GetLatestSearchResultsUseCase> getLatestSearchResultsUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.searchPlacesUseCaseProvider = searchPlacesUseCaseProvider;
    this.getPlaceDetailsUseCaseProvider = getPlaceDetailsUseCaseProvider;
    this.getLatestSearchResultsUseCaseProvider = getLatestSearchResultsUseCaseProvider;
    this.prepareCallUseCaseProvider = prepareCallUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public NumberLookupViewModel get() {
    // Each call asks all five providers again. Whether two view models share a use case depends on
    // how each provider is bound, not on this factory.
    return newInstance(searchPlacesUseCaseProvider.get(), getPlaceDetailsUseCaseProvider.get(), getLatestSearchResultsUseCaseProvider.get(), prepareCallUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider is asked for anything until get runs.
   */
  public static NumberLookupViewModel_Factory create(Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider, Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider, Provider<GetLatestSearchResultsUseCase> getLatestSearchResultsUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new NumberLookupViewModel_Factory(searchPlacesUseCaseProvider, getPlaceDetailsUseCaseProvider, getLatestSearchResultsUseCaseProvider, prepareCallUseCaseProvider, analyticsLoggerProvider);
  }

  public static NumberLookupViewModel newInstance(SearchPlacesUseCase searchPlacesUseCase, GetPlaceDetailsUseCase getPlaceDetailsUseCase, GetLatestSearchResultsUseCase getLatestSearchResultsUseCase, PrepareCallByNumberUseCase prepareCallUseCase, IAnalyticsLogger analyticsLogger) {
    return new NumberLookupViewModel(searchPlacesUseCase, getPlaceDetailsUseCase, getLatestSearchResultsUseCase, prepareCallUseCase, analyticsLogger);
  }
}
