/*
 * Supplies UnregisterLocalVideoViewUseCase by passing an SDK manager and a video manager, both
 * taken from providers, to UseCasesModule.provideUnregisterLocalVideoViewUseCase. Construction
 * only stores references, and the dependencies are resolved on each get.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;

public final class UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory implements Factory<UnregisterLocalVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory(UseCasesModule module, Provider<ISDKManager> sdkManagerProvider, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public UnregisterLocalVideoViewUseCase get() {
    // The SDK manager is resolved before the video manager, matching the module method's parameter
    // order. Both are fetched again on every call, so nothing from an earlier call is reused here.
    return provideUnregisterLocalVideoViewUseCase(module, sdkManagerProvider.get(), videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory create(UseCasesModule module, Provider<ISDKManager> sdkManagerProvider, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory(module, sdkManagerProvider, videoManagerProvider);
  }

  public static UnregisterLocalVideoViewUseCase provideUnregisterLocalVideoViewUseCase(UseCasesModule instance, ISDKManager sdkManager, IVideoManager videoManager) {
    // Throws NullPointerException rather than returning null if the module yields no use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisterLocalVideoViewUseCase(sdkManager, videoManager));
  }
}
