/*
 * Dagger factory for PopLightDeviceListViewModel. It holds one provider per constructor dependency
 * and, on every get, pulls a value from each to build a new view model. create wraps providers
 * into a factory, and newInstance builds the view model directly from ready values, in the same
 * parameter order as the Kotlin constructor.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class PopLightDeviceListViewModel_Factory implements Factory<PopLightDeviceListViewModel> {
  private final Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider;

  private final Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public PopLightDeviceListViewModel_Factory(Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider, Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.updatePopDeviceUseCaseProvider = updatePopDeviceUseCaseProvider;
    this.getBulbsListUseCaseProvider = getBulbsListUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public PopLightDeviceListViewModel get() {
    // Returns a new view model on each call; whether the use cases are shared is decided by the
    // providers' scopes.
    return newInstance(updatePopDeviceUseCaseProvider.get(), getBulbsListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static PopLightDeviceListViewModel_Factory create(Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider, Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new PopLightDeviceListViewModel_Factory(updatePopDeviceUseCaseProvider, getBulbsListUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: update use case, bulb list use case, then current
   * user use case.
   */
  public static PopLightDeviceListViewModel newInstance(UpdatePopDeviceUseCase updatePopDeviceUseCase, GetBulbsListUseCase getBulbsListUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new PopLightDeviceListViewModel(updatePopDeviceUseCase, getBulbsListUseCase, getCurrentUserUseCase);
  }
}
