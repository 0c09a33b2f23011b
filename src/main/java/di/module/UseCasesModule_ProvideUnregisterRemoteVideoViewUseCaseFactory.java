/*
 * Delivers UnregisterRemoteVideoViewUseCase objects to the dependency graph. It takes the same SDK
 * manager and video manager dependencies as the local-view factory but calls the module's
 * remote-view provide method.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;

public final class UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory implements Factory<UnregisterRemoteVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory(UseCasesModule module, Provider<ISDKManager> sdkManagerProvider, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public UnregisterRemoteVideoViewUseCase get() {
    // Each call pulls both managers from their providers and constructs through the module anew.
    // This class holds no cached use case.
    return provideUnregisterRemoteVideoViewUseCase(module, sdkManagerProvider.get(), videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory create(UseCasesModule module, Provider<ISDKManager> sdkManagerProvider, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory(module, sdkManagerProvider, videoManagerProvider);
  }

  public static UnregisterRemoteVideoViewUseCase provideUnregisterRemoteVideoViewUseCase(UseCasesModule instance, ISDKManager sdkManager, IVideoManager videoManager) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so callers of this method only ever get a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisterRemoteVideoViewUseCase(sdkManager, videoManager));
  }
}
