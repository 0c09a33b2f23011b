/*
 * Creates PurpleMailPlayerViewModel for Dagger from six providers kept since construction. Each
 * get() reads a Context and five other dependencies from them and hands them to newInstance in the
 * constructor's order. create builds the factory from providers, and newInstance builds the view
 * model from ready values.
 */
package us.dorvobex.purplevrs.ui.videomailplayer;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * A new PurpleMailPlayerViewModel is built on every get(); nothing is cached.
 */
public final class PurpleMailPlayerViewModel_Factory implements Factory<PurpleMailPlayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetVideoMailByIDUseCase> getVideoMailByIDUseCaseProvider;

  private final Provider<GetPurpleMailVideoUseCase> getPurpleMailVideoUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<RemoveMailUseCase> removeMailUseCaseProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public PurpleMailPlayerViewModel_Factory(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetVideoMailByIDUseCase> getVideoMailByIDUseCaseProvider, Provider<GetPurpleMailVideoUseCase> getPurpleMailVideoUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getVideoMailByIDUseCaseProvider = getVideoMailByIDUseCaseProvider;
    this.getPurpleMailVideoUseCaseProvider = getPurpleMailVideoUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.removeMailUseCaseProvider = removeMailUseCaseProvider;
  }

  @Override
  public PurpleMailPlayerViewModel get() {
    // Providers are read on every call, so the providers' scopes decide whether the context or the
    // use cases are shared.
    return newInstance(contextProvider.get(), getCurrentUserUseCaseProvider.get(), getVideoMailByIDUseCaseProvider.get(), getPurpleMailVideoUseCaseProvider.get(), analyticsLoggerProvider.get(), removeMailUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static PurpleMailPlayerViewModel_Factory create(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetVideoMailByIDUseCase> getVideoMailByIDUseCaseProvider, Provider<GetPurpleMailVideoUseCase> getPurpleMailVideoUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    return new PurpleMailPlayerViewModel_Factory(contextProvider, getCurrentUserUseCaseProvider, getVideoMailByIDUseCaseProvider, getPurpleMailVideoUseCaseProvider, analyticsLoggerProvider, removeMailUseCaseProvider);
  }

  /**
   * Arguments follow the constructor's order: context, current user, mail by id, video, analytics,
   * remove.
   */
  public static PurpleMailPlayerViewModel newInstance(Context context, GetCurrentUserUseCase getCurrentUserUseCase, GetVideoMailByIDUseCase getVideoMailByIDUseCase, GetPurpleMailVideoUseCase getPurpleMailVideoUseCase, IAnalyticsLogger analyticsLogger, RemoveMailUseCase removeMailUseCase) {
    return new PurpleMailPlayerViewModel(context, getCurrentUserUseCase, getVideoMailByIDUseCase, getPurpleMailVideoUseCase, analyticsLogger, removeMailUseCase);
  }
}
