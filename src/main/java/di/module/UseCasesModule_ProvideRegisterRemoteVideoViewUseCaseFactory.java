/*
 * Produces RegisterRemoteVideoViewUseCase from an IVideoManager, the same dependency type as the
 * local view factory, but routed through UseCasesModule.provideRegisterRemoteVideoViewUseCase.
 * get() fetches the manager and returns the module's non-null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;

public final class UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory implements Factory<RegisterRemoteVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  /**
   * Neither argument is checked; a null module fails at the module method call, and a null
   * provider fails at videoManagerProvider.get().
   */
  public UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory(UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RegisterRemoteVideoViewUseCase get() {
    return provideRegisterRemoteVideoViewUseCase(module, videoManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; every call returns a new factory wrapping the given module and
   * provider.
   */
  public static UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory create(UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory(module, videoManagerProvider);
  }

  public static RegisterRemoteVideoViewUseCase provideRegisterRemoteVideoViewUseCase(UseCasesModule instance, IVideoManager videoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRemoteVideoViewUseCase(videoManager));
  }
}
