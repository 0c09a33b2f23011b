/*
 * Builds PopLightDeviceIncomingCallScreenViewModel from five providers: context,
 * UpdatePopDeviceUseCase, GetAvailableColorsListUseCase, TestPopLightUseCase and
 * GetCurrentUserUseCase. create only wraps the providers and reads none of them. get reads all
 * five again and constructs a new view model each time. newInstance does the construction for
 * callers that already hold the values.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class PopLightDeviceIncomingCallScreenViewModel_Factory implements Factory<PopLightDeviceIncomingCallScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider;

  private final Provider<GetAvailableColorsListUseCase> getAvailableColorsListUseCaseProvider;

  private final Provider<TestPopLightUseCase> testPopLightUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public PopLightDeviceIncomingCallScreenViewModel_Factory(Provider<Context> contextProvider, Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider, Provider<GetAvailableColorsListUseCase> getAvailableColorsListUseCaseProvider, Provider<TestPopLightUseCase> testPopLightUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.updatePopDeviceUseCaseProvider = updatePopDeviceUseCaseProvider;
    this.getAvailableColorsListUseCaseProvider = getAvailableColorsListUseCaseProvider;
    this.testPopLightUseCaseProvider = testPopLightUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public PopLightDeviceIncomingCallScreenViewModel get() {
    // Each get() returns a new view model; the context it receives is used only to resolve the
    // update error message.
    return newInstance(contextProvider.get(), updatePopDeviceUseCaseProvider.get(), getAvailableColorsListUseCaseProvider.get(), testPopLightUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static PopLightDeviceIncomingCallScreenViewModel_Factory create(Provider<Context> contextProvider, Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider, Provider<GetAvailableColorsListUseCase> getAvailableColorsListUseCaseProvider, Provider<TestPopLightUseCase> testPopLightUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new PopLightDeviceIncomingCallScreenViewModel_Factory(contextProvider, updatePopDeviceUseCaseProvider, getAvailableColorsListUseCaseProvider, testPopLightUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  /**
   * Arguments must follow the constructor's order: context, update, available colors, test,
   * current user.
   */
  public static PopLightDeviceIncomingCallScreenViewModel newInstance(Context context, UpdatePopDeviceUseCase updatePopDeviceUseCase, GetAvailableColorsListUseCase getAvailableColorsListUseCase, TestPopLightUseCase testPopLightUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new PopLightDeviceIncomingCallScreenViewModel(context, updatePopDeviceUseCase, getAvailableColorsListUseCase, testPopLightUseCase, getCurrentUserUseCase);
  }
}
