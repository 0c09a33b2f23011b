/*
 * Creates RequestLocalVideoEncoderOrientationModeUseCase instances from UseCasesModule, with an
 * IVideoManager as the only dependency. The video manager provider is stored at construction and
 * queried only inside get(), which forwards its value to the static helper. That helper calls the
 * module and rejects a null result with a NullPointerException.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;

public final class UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory implements Factory<RequestLocalVideoEncoderOrientationModeUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory(UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RequestLocalVideoEncoderOrientationModeUseCase get() {
    // No instance is cached here, so every get() asks the provider for a video manager and the
    // module for a use case again.
    return provideRequestLocalVideoEncoderOrientationModeUseCase(module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory create(UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory(module, videoManagerProvider);
  }

  public static RequestLocalVideoEncoderOrientationModeUseCase provideRequestLocalVideoEncoderOrientationModeUseCase(UseCasesModule instance, IVideoManager videoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestLocalVideoEncoderOrientationModeUseCase(videoManager));
  }
}
