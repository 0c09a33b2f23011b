/*
 * Builds CallStatisticsViewModel for Dagger from two providers. get resolves both on every call
 * and constructs a new view model through newInstance, with nothing cached. create only wraps the
 * constructor.
 */
package us.dorvobex.purplevrs.ui.callstatistics;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;

public final class CallStatisticsViewModel_Factory implements Factory<CallStatisticsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ObserveCallStatisticsUseCase> observeCallStatisticsUseCaseProvider;

  public CallStatisticsViewModel_Factory(Provider<Context> contextProvider, Provider<ObserveCallStatisticsUseCase> observeCallStatisticsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.observeCallStatisticsUseCaseProvider = observeCallStatisticsUseCaseProvider;
  }

  @Override
  public CallStatisticsViewModel get() {
    return newInstance(contextProvider.get(), observeCallStatisticsUseCaseProvider.get());
  }

  public static CallStatisticsViewModel_Factory create(Provider<Context> contextProvider, Provider<ObserveCallStatisticsUseCase> observeCallStatisticsUseCaseProvider) {
    return new CallStatisticsViewModel_Factory(contextProvider, observeCallStatisticsUseCaseProvider);
  }

  /**
   * The Context provided here becomes the constructor's appContext argument unchanged.
   */
  public static CallStatisticsViewModel newInstance(Context context, ObserveCallStatisticsUseCase observeCallStatisticsUseCase) {
    return new CallStatisticsViewModel(context, observeCallStatisticsUseCase);
  }
}
