/*
 * Dagger factory for PopLightDeviceNormalScreenViewModel, with one provider per constructor
 * dependency, starting with the Context. get pulls a value from each provider to build a new view
 * model, create wraps a set of providers, and newInstance constructs from values already resolved.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class PopLightDeviceNormalScreenViewModel_Factory implements Factory<PopLightDeviceNormalScreenViewModel> {
  /**
   * Supplies the Context from which the view model reads its save error string when it is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider;

  private final Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider;

  private final Provider<ResetColorSlotsListUseCase> resetColorSlotsListUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public PopLightDeviceNormalScreenViewModel_Factory(Provider<Context> contextProvider, Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider, Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider, Provider<ResetColorSlotsListUseCase> resetColorSlotsListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.updatePopDeviceUseCaseProvider = updatePopDeviceUseCaseProvider;
    this.getColorSlotsListUseCaseProvider = getColorSlotsListUseCaseProvider;
    this.resetColorSlotsListUseCaseProvider = resetColorSlotsListUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public PopLightDeviceNormalScreenViewModel get() {
    // Each call asks all five providers and returns a distinct view model; whether the
    // dependencies are shared is decided by the providers, not here.
    return newInstance(contextProvider.get(), updatePopDeviceUseCaseProvider.get(), getColorSlotsListUseCaseProvider.get(), resetColorSlotsListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  /**
   * Builds a factory without resolving any provider; values are drawn only when get runs.
   */
  public static PopLightDeviceNormalScreenViewModel_Factory create(Provider<Context> contextProvider, Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider, Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider, Provider<ResetColorSlotsListUseCase> resetColorSlotsListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new PopLightDeviceNormalScreenViewModel_Factory(contextProvider, updatePopDeviceUseCaseProvider, getColorSlotsListUseCaseProvider, resetColorSlotsListUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  /**
   * Parameter order follows the Kotlin constructor: context, update, slot list, slot reset,
   * current user. Swapping two use cases would not compile, because their types differ.
   */
  public static PopLightDeviceNormalScreenViewModel newInstance(Context context, UpdatePopDeviceUseCase updatePopDeviceUseCase, GetColorSlotsListUseCase getColorSlotsListUseCase, ResetColorSlotsListUseCase resetColorSlotsListUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new PopLightDeviceNormalScreenViewModel(context, updatePopDeviceUseCase, getColorSlotsListUseCase, resetColorSlotsListUseCase, getCurrentUserUseCase);
  }
}
