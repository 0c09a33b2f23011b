/*
 * Supplies GetCallHistoryDetailsUseCase objects. get obtains an ICallHistoryRepository from the
 * stored provider and calls UseCasesModule.provideGetCallHistoryDetailsUseCase with it, throwing
 * if the module yields null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;

public final class UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory implements Factory<GetCallHistoryDetailsUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved only inside get, so building this factory does not itself need a repository yet.
   */
  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory(UseCasesModule module, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  /**
   * Nothing is memoized. Two calls run the module method twice and may or may not return the same
   * object, depending on the module and the provider.
   */
  @Override
  public GetCallHistoryDetailsUseCase get() {
    return provideGetCallHistoryDetailsUseCase(module, callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory create(UseCasesModule module, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory(module, callHistoryRepositoryProvider);
  }

  /**
   * A null result surfaces as a NullPointerException here.
   */
  public static GetCallHistoryDetailsUseCase provideGetCallHistoryDetailsUseCase(UseCasesModule instance, ICallHistoryRepository callHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCallHistoryDetailsUseCase(callHistoryRepository));
  }
}
