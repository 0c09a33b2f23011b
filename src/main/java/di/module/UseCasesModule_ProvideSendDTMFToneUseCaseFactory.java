/*
 * Supplies SendDTMFToneUseCase instances by passing an ICallManager, resolved from its provider at
 * request time, to UseCasesModule.provideSendDTMFToneUseCase. The constructor only stores the
 * module and the provider. The static helper wraps the module call so that a null result fails
 * with a NullPointerException.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;

public final class UseCasesModule_ProvideSendDTMFToneUseCaseFactory implements Factory<SendDTMFToneUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideSendDTMFToneUseCaseFactory(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SendDTMFToneUseCase get() {
    // No instance is kept between calls, so each get() asks the provider and the module again.
    return provideSendDTMFToneUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideSendDTMFToneUseCaseFactory create(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideSendDTMFToneUseCaseFactory(module, callManagerProvider);
  }

  public static SendDTMFToneUseCase provideSendDTMFToneUseCase(UseCasesModule instance, ICallManager callManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendDTMFToneUseCase(callManager));
  }
}
