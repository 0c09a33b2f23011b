/*
 * Creates VideoMailGreetingViewModel for Dagger. The three providers are kept from construction,
 * and each get() reads a Context and two use cases from them and passes them to newInstance, which
 * calls the constructor in that order.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Every get() builds a new view model; nothing is cached here.
 */
public final class VideoMailGreetingViewModel_Factory implements Factory<VideoMailGreetingViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public VideoMailGreetingViewModel_Factory(Provider<Context> appContextProvider, Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.getVideoMailGreetingURLUseCaseProvider = getVideoMailGreetingURLUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public VideoMailGreetingViewModel get() {
    // Each provider is asked again on every call, so the providers decide whether the context or
    // the use cases are shared.
    return newInstance(appContextProvider.get(), getVideoMailGreetingURLUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static VideoMailGreetingViewModel_Factory create(Provider<Context> appContextProvider, Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new VideoMailGreetingViewModel_Factory(appContextProvider, getVideoMailGreetingURLUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  /**
   * Argument order matches the view model constructor: context, greeting URL use case, current
   * user use case.
   */
  public static VideoMailGreetingViewModel newInstance(Context appContext, GetVideoMailGreetingURLUseCase getVideoMailGreetingURLUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new VideoMailGreetingViewModel(appContext, getVideoMailGreetingURLUseCase, getCurrentUserUseCase);
  }
}
