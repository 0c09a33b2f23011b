/*
 * Builds WhatsNewViewModel instances for Dagger. The factory keeps one provider per constructor
 * dependency; each get() asks both providers for a value and hands them to newInstance, which
 * calls the constructor. create() only wraps the two providers, and newInstance() can also be
 * called directly with dependencies already in hand.
 */
package us.dorvobex.purplevrs.ui.whatsnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public WhatsNewViewModel_Factory(Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.featureConfigListUseCaseProvider = featureConfigListUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Providers are read on every call, in constructor order, so each call builds a new view
    // model; whether the use cases are shared between instances depends on the providers.
    return newInstance(featureConfigListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static WhatsNewViewModel_Factory create(Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new WhatsNewViewModel_Factory(featureConfigListUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  public static WhatsNewViewModel newInstance(FeatureConfigListUseCase featureConfigListUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new WhatsNewViewModel(featureConfigListUseCase, getCurrentUserUseCase);
  }
}
