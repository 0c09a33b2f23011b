/*
 * Creates PurpleMailViewModel for Dagger from six providers held since construction. Each get()
 * asks every provider for a value and passes the six to newInstance in the constructor's order,
 * and newInstance calls the constructor. create builds the factory from providers, while
 * newInstance also works on its own when the values are already at hand.
 */
package us.dorvobex.purplevrs.ui.videomail;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Holds no view model itself; a new PurpleMailViewModel is built on every get().
 */
public final class PurpleMailViewModel_Factory implements Factory<PurpleMailViewModel> {
  private final Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetVideoMailsUseCase> getVideoMailsUseCaseProvider;

  private final Provider<SetMailReadUseCase> setMailReadUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<RemoveMailUseCase> removeMailUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public PurpleMailViewModel_Factory(Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetVideoMailsUseCase> getVideoMailsUseCaseProvider, Provider<SetMailReadUseCase> setMailReadUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    this.syncVideoMailsUseCaseProvider = syncVideoMailsUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getVideoMailsUseCaseProvider = getVideoMailsUseCaseProvider;
    this.setMailReadUseCaseProvider = setMailReadUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.removeMailUseCaseProvider = removeMailUseCaseProvider;
  }

  @Override
  public PurpleMailViewModel get() {
    // Providers are read on each call, so whether two view models share a use case depends on each
    // provider's scope, not on this factory.
    return newInstance(syncVideoMailsUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getVideoMailsUseCaseProvider.get(), setMailReadUseCaseProvider.get(), analyticsLoggerProvider.get(), removeMailUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static PurpleMailViewModel_Factory create(Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetVideoMailsUseCase> getVideoMailsUseCaseProvider, Provider<SetMailReadUseCase> setMailReadUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    return new PurpleMailViewModel_Factory(syncVideoMailsUseCaseProvider, getCurrentUserUseCaseProvider, getVideoMailsUseCaseProvider, setMailReadUseCaseProvider, analyticsLoggerProvider, removeMailUseCaseProvider);
  }

  /**
   * Arguments follow the view model constructor's order: sync, current user, mails, mark read,
   * analytics, remove.
   */
  public static PurpleMailViewModel newInstance(SyncVideoMailsUseCase syncVideoMailsUseCase, GetCurrentUserUseCase getCurrentUserUseCase, GetVideoMailsUseCase getVideoMailsUseCase, SetMailReadUseCase setMailReadUseCase, IAnalyticsLogger analyticsLogger, RemoveMailUseCase removeMailUseCase) {
    return new PurpleMailViewModel(syncVideoMailsUseCase, getCurrentUserUseCase, getVideoMailsUseCase, setMailReadUseCase, analyticsLogger, removeMailUseCase);
  }
}
