/*
 * Builds SelectAudioDeviceViewModel from a preference use case and the SDK manager. get() takes
 * one value from each Provider, in the constructor's order, and passes both to newInstance, which
 * calls the constructor, so each call yields a new view model. create and the constructor are
 * interchangeable ways to make the factory, and newInstance serves callers that already hold both
 * values.
 */
package us.dorvobex.purplevrs.ui.audiodevice;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase;

public final class SelectAudioDeviceViewModel_Factory implements Factory<SelectAudioDeviceViewModel> {
  private final Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SelectAudioDeviceViewModel_Factory(Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider, Provider<ISDKManager> sdkManagerProvider) {
    this.setPreferredAudioDeviceUseCaseProvider = setPreferredAudioDeviceUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public SelectAudioDeviceViewModel get() {
    // The two parameter types differ, so swapping the arguments here would not compile.
    return newInstance(setPreferredAudioDeviceUseCaseProvider.get(), sdkManagerProvider.get());
  }

  public static SelectAudioDeviceViewModel_Factory create(Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider, Provider<ISDKManager> sdkManagerProvider) {
    return new SelectAudioDeviceViewModel_Factory(setPreferredAudioDeviceUseCaseProvider, sdkManagerProvider);
  }

  public static SelectAudioDeviceViewModel newInstance(SetPreferredAudioDeviceUseCase setPreferredAudioDeviceUseCase, ISDKManager sdkManager) {
    return new SelectAudioDeviceViewModel(setPreferredAudioDeviceUseCase, sdkManager);
  }
}
