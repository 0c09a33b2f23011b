/*
 * Dagger factory for VCOSettingsViewModel. get resolves the update-user and current-user providers
 * and constructs a new view model on each call. create builds the factory from providers, and
 * newInstance builds the view model from resolved values.
 */
package us.dorvobex.purplevrs.ui.vcosettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

public final class VCOSettingsViewModel_Factory implements Factory<VCOSettingsViewModel> {
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public VCOSettingsViewModel_Factory(Provider<UpdateUserUseCase> updateUserUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public VCOSettingsViewModel get() {
    // Resolution order matches the constructor: the update-user use case first, then the
    // current-user use case.
    return newInstance(updateUserUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  /**
   * Nothing is drawn from the providers until get is called.
   */
  public static VCOSettingsViewModel_Factory create(Provider<UpdateUserUseCase> updateUserUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new VCOSettingsViewModel_Factory(updateUserUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  public static VCOSettingsViewModel newInstance(UpdateUserUseCase updateUserUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new VCOSettingsViewModel(updateUserUseCase, getCurrentUserUseCase);
  }
}
