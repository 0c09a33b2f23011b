/*
 * Gives Dagger an ObserveCallStatisticsUseCase built by
 * UseCasesModule.getObserveCallStatisticsUseCase from a call manager. The call manager is resolved
 * from its provider on every get() and goes through the static helper, which null-checks the
 * module's result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;

public final class UseCasesModule_GetObserveCallStatisticsUseCaseFactory implements Factory<ObserveCallStatisticsUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_GetObserveCallStatisticsUseCaseFactory(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public ObserveCallStatisticsUseCase get() {
    return getObserveCallStatisticsUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_GetObserveCallStatisticsUseCaseFactory create(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_GetObserveCallStatisticsUseCaseFactory(module, callManagerProvider);
  }

  public static ObserveCallStatisticsUseCase getObserveCallStatisticsUseCase(UseCasesModule instance, ICallManager callManager) {
    // Fails with NullPointerException if the module returns null, so the caller never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getObserveCallStatisticsUseCase(callManager));
  }
}
