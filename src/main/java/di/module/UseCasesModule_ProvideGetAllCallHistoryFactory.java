/*
 * Produces GetCallHistoryUseCase objects from an IContactRepository and an ICallHistoryRepository
 * via UseCasesModule.provideGetAllCallHistory. The factory and its helper use the module method
 * name provideGetAllCallHistory, while the type they return is GetCallHistoryUseCase. Providers
 * are held unresolved until get(), which fetches both in order, calls the module and applies the
 * non-null check.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;

public final class UseCasesModule_ProvideGetAllCallHistoryFactory implements Factory<GetCallHistoryUseCase> {
  private final UseCasesModule module;

  /**
   * Contact repository provider, resolved before the call history one.
   */
  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideGetAllCallHistoryFactory(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public GetCallHistoryUseCase get() {
    // Left-to-right evaluation resolves contacts first, then call history. If either provider
    // throws, the module method is not reached and no use case is built.
    return provideGetAllCallHistory(module, contactRepositoryProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllCallHistoryFactory create(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    // Stores both providers as the constructor does, without calling them.
    return new UseCasesModule_ProvideGetAllCallHistoryFactory(module, contactRepositoryProvider, callHistoryRepositoryProvider);
  }

  public static GetCallHistoryUseCase provideGetAllCallHistory(UseCasesModule instance, IContactRepository contactRepository, ICallHistoryRepository callHistoryRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllCallHistory(contactRepository, callHistoryRepository));
  }
}
