/*
 * Provides GetBlockedNumbersUseCase objects by reading an IContactRepository from its provider and
 * passing it to UseCasesModule.provideGetBlockedNumbersUseCase. The module's return value is
 * checked for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;

public final class UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory implements Factory<GetBlockedNumbersUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Each call asks the repository provider again and re-runs the module method; no result is
   * cached here.
   */
  @Override
  public GetBlockedNumbersUseCase get() {
    return provideGetBlockedNumbersUseCase(module, contactRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, so wiring code can build the factory through a static call.
   */
  public static UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory create(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetBlockedNumbersUseCase provideGetBlockedNumbersUseCase(UseCasesModule instance, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlockedNumbersUseCase(contactRepository));
  }
}
