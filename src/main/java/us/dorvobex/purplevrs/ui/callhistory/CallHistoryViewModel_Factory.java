/*
 * Builds CallHistoryViewModel for Dagger from seven providers, one for each constructor argument.
 * Only the providers are stored, so nothing is resolved until get runs. get asks every provider
 * for a value on each call and passes them to newInstance, which just calls the constructor. So
 * whether the view model shares its use cases and logger with other objects depends entirely on
 * how those providers are scoped. create only wraps the constructor.
 */
package us.dorvobex.purplevrs.ui.callhistory;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class CallHistoryViewModel_Factory implements Factory<CallHistoryViewModel> {
  /**
   * Each field is a provider, not a resolved value.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncCallHistoryUseCase> syncCallHistoryUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  private final Provider<RemoveAllCallHistoryUseCase> removeAllCallHistoryUseCaseProvider;

  private final Provider<GetCallHistoryUseCase> getCallHistoryUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * The parameters follow the view model constructor's order. create and newInstance repeat that
   * order, so any change to the constructor must be matched in all three places.
   */
  public CallHistoryViewModel_Factory(Provider<Context> contextProvider, Provider<SyncCallHistoryUseCase> syncCallHistoryUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider, Provider<RemoveAllCallHistoryUseCase> removeAllCallHistoryUseCaseProvider, Provider<GetCallHistoryUseCase> getCallHistoryUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.syncCallHistoryUseCaseProvider = syncCallHistoryUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
    this.removeAllCallHistoryUseCaseProvider = removeAllCallHistoryUseCaseProvider;
    this.getCallHistoryUseCaseProvider = getCallHistoryUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public CallHistoryViewModel get() {
    // Nothing is cached here. Every call resolves all seven providers and constructs a new view
    // model.
    return newInstance(contextProvider.get(), syncCallHistoryUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get(), removeAllCallHistoryUseCaseProvider.get(), getCallHistoryUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Same arguments and order as the constructor, with no checks.
   */
  public static CallHistoryViewModel_Factory create(Provider<Context> contextProvider, Provider<SyncCallHistoryUseCase> syncCallHistoryUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider, Provider<RemoveAllCallHistoryUseCase> removeAllCallHistoryUseCaseProvider, Provider<GetCallHistoryUseCase> getCallHistoryUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new CallHistoryViewModel_Factory(contextProvider, syncCallHistoryUseCaseProvider, getCurrentUserUseCaseProvider, prepareCallByNumberUseCaseProvider, removeAllCallHistoryUseCaseProvider, getCallHistoryUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the view model from ready values without any providers, passing each argument straight
   * through, context included.
   */
  public static CallHistoryViewModel newInstance(Context context, SyncCallHistoryUseCase syncCallHistoryUseCase, GetCurrentUserUseCase getCurrentUserUseCase, PrepareCallByNumberUseCase prepareCallByNumberUseCase, RemoveAllCallHistoryUseCase removeAllCallHistoryUseCase, GetCallHistoryUseCase getCallHistoryUseCase, IAnalyticsLogger analyticsLogger) {
    return new CallHistoryViewModel(context, syncCallHistoryUseCase, getCurrentUserUseCase, prepareCallByNumberUseCase, removeAllCallHistoryUseCase, getCallHistoryUseCase, analyticsLogger);
  }
}
