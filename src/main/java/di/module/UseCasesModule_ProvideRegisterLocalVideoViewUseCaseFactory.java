/*
 * Yields RegisterLocalVideoViewUseCase by fetching an IVideoManager from its provider inside get()
 * and passing it to UseCasesModule.provideRegisterLocalVideoViewUseCase, then checking the result
 * for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;

public final class UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory implements Factory<RegisterLocalVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory(UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RegisterLocalVideoViewUseCase get() {
    // No instance is cached: every call asks the video manager provider again and invokes the
    // module method again.
    return provideRegisterLocalVideoViewUseCase(module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory create(UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory(module, videoManagerProvider);
  }

  /**
   * Static route that skips the provider; a null from the module throws NullPointerException.
   */
  public static RegisterLocalVideoViewUseCase provideRegisterLocalVideoViewUseCase(UseCasesModule instance, IVideoManager videoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterLocalVideoViewUseCase(videoManager));
  }
}
