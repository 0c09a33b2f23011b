/*
 * Supplies CallTransferUseCase by resolving an ICallManager and passing it to
 * UseCasesModule.provideCallTransferUseCase. A null result is rejected before it leaves the
 * factory.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;

public final class UseCasesModule_ProvideCallTransferUseCaseFactory implements Factory<CallTransferUseCase> {
  private final UseCasesModule module;

  /**
   * Provider of the call manager; the constructor stores it unresolved.
   */
  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideCallTransferUseCaseFactory(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public CallTransferUseCase get() {
    // No caching: every call resolves the call manager and builds through the module again.
    return provideCallTransferUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideCallTransferUseCaseFactory create(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    // Equivalent to the constructor; nothing is resolved here.
    return new UseCasesModule_ProvideCallTransferUseCaseFactory(module, callManagerProvider);
  }

  public static CallTransferUseCase provideCallTransferUseCase(UseCasesModule instance, ICallManager callManager) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCallTransferUseCase(callManager));
  }
}
