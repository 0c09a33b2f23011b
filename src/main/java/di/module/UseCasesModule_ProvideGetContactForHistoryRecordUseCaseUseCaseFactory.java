/*
 * Creates GetContactForHistoryRecordUseCase objects from three repositories. On each get it
 * resolves an IUserRepository, an ICallHistoryRepository and an IContactRepository from their
 * providers, in that order, and passes them to
 * UseCasesModule.provideGetContactForHistoryRecordUseCaseUseCase. The static helper names that
 * module method exactly as written, with UseCase twice. A null return is turned into an exception.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;

public final class UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory implements Factory<GetContactForHistoryRecordUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * Fields are assigned in constructor order and no argument is validated, so a null provider
   * fails only when get dereferences it.
   */
  public UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Each request makes three provider lookups and one module call. Results are not stored, so
   * repeated injections repeat all four calls.
   */
  @Override
  public GetContactForHistoryRecordUseCase get() {
    return provideGetContactForHistoryRecordUseCaseUseCase(module, userRepositoryProvider.get(), callHistoryRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory(module, userRepositoryProvider, callHistoryRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Argument order is user, call history, contact, matching the module method's parameters. A null
   * result raises NullPointerException.
   */
  public static GetContactForHistoryRecordUseCase provideGetContactForHistoryRecordUseCaseUseCase(UseCasesModule instance, IUserRepository userRepository, ICallHistoryRepository callHistoryRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactForHistoryRecordUseCaseUseCase(userRepository, callHistoryRepository, contactRepository));
  }
}
