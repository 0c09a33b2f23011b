/*
 * Builds CallHistoryDetailsViewModel for Dagger from six providers, one for each constructor
 * argument. Only the providers are stored, so nothing is resolved until get runs. get asks each
 * provider for a value on every call and passes them to newInstance, which only calls the
 * constructor. How the use cases, logger and context are shared therefore depends on how those
 * providers are scoped. create only wraps the constructor.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;

public final class CallHistoryDetailsViewModel_Factory implements Factory<CallHistoryDetailsViewModel> {
  /**
   * Each field is a provider, not a resolved value.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetContactForHistoryRecordUseCase> getContactForHistoryRecordUseCaseProvider;

  private final Provider<GetCallHistoryDetailsUseCase> getCallHistoryDetailsUseCaseProvider;

  private final Provider<RemoveCallHistoryRecordUseCase> removeCallHistoryRecordUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  /**
   * The parameters follow the view model constructor, which takes the analytics logger second.
   * create and newInstance repeat this order, so a constructor change must be mirrored in all
   * three places.
   */
  public CallHistoryDetailsViewModel_Factory(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<GetContactForHistoryRecordUseCase> getContactForHistoryRecordUseCaseProvider, Provider<GetCallHistoryDetailsUseCase> getCallHistoryDetailsUseCaseProvider, Provider<RemoveCallHistoryRecordUseCase> removeCallHistoryRecordUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getContactForHistoryRecordUseCaseProvider = getContactForHistoryRecordUseCaseProvider;
    this.getCallHistoryDetailsUseCaseProvider = getCallHistoryDetailsUseCaseProvider;
    this.removeCallHistoryRecordUseCaseProvider = removeCallHistoryRecordUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
  }

  @Override
  public CallHistoryDetailsViewModel get() {
    // Nothing is cached. Every call resolves all six providers and returns a new view model.
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), getContactForHistoryRecordUseCaseProvider.get(), getCallHistoryDetailsUseCaseProvider.get(), removeCallHistoryRecordUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get());
  }

  /**
   * Same arguments and order as the constructor, with no checks.
   */
  public static CallHistoryDetailsViewModel_Factory create(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<GetContactForHistoryRecordUseCase> getContactForHistoryRecordUseCaseProvider, Provider<GetCallHistoryDetailsUseCase> getCallHistoryDetailsUseCaseProvider, Provider<RemoveCallHistoryRecordUseCase> removeCallHistoryRecordUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider) {
    return new CallHistoryDetailsViewModel_Factory(contextProvider, analyticsLoggerProvider, getContactForHistoryRecordUseCaseProvider, getCallHistoryDetailsUseCaseProvider, removeCallHistoryRecordUseCaseProvider, prepareCallByNumberUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without any providers, passing each argument through
   * unchanged.
   */
  public static CallHistoryDetailsViewModel newInstance(Context context, IAnalyticsLogger analyticsLogger, GetContactForHistoryRecordUseCase getContactForHistoryRecordUseCase, GetCallHistoryDetailsUseCase getCallHistoryDetailsUseCase, RemoveCallHistoryRecordUseCase removeCallHistoryRecordUseCase, PrepareCallByNumberUseCase prepareCallByNumberUseCase) {
    return new CallHistoryDetailsViewModel(context, analyticsLogger, getContactForHistoryRecordUseCase, getCallHistoryDetailsUseCase, removeCallHistoryRecordUseCase, prepareCallByNumberUseCase);
  }
}
