/*
 * Supplies SwitchCameraUseCase instances built by UseCasesModule from an ICallManager. The call
 * manager provider is stored at construction and queried only inside get(), which passes the call
 * manager to the static helper. That helper calls the module and throws a NullPointerException on
 * a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;

public final class UseCasesModule_ProvideSwitchCameraUseCaseFactory implements Factory<SwitchCameraUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideSwitchCameraUseCaseFactory(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SwitchCameraUseCase get() {
    // Each call resolves the call manager again and reruns the module, and nothing is cached.
    return provideSwitchCameraUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideSwitchCameraUseCaseFactory create(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideSwitchCameraUseCaseFactory(module, callManagerProvider);
  }

  public static SwitchCameraUseCase provideSwitchCameraUseCase(UseCasesModule instance, ICallManager callManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchCameraUseCase(callManager));
  }
}
