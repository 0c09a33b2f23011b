/*
 * Supplies RetrieveCallUseCase instances built by UseCasesModule from an ICallManager. The
 * constructor keeps the module and the call manager provider, and get() resolves the call manager
 * at request time and forwards it. The static helper makes the module call and checks that its
 * result is not null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;

public final class UseCasesModule_ProvideRetrieveCallUseCaseFactory implements Factory<RetrieveCallUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideRetrieveCallUseCaseFactory(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public RetrieveCallUseCase get() {
    // The call manager is looked up anew on every get(), and nothing is cached here.
    return provideRetrieveCallUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideRetrieveCallUseCaseFactory create(UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideRetrieveCallUseCaseFactory(module, callManagerProvider);
  }

  public static RetrieveCallUseCase provideRetrieveCallUseCase(UseCasesModule instance, ICallManager callManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveCallUseCase(callManager));
  }
}
