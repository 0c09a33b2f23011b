/*
 * Builds a GetUnreadVideoMailsCounterUseCase on demand. It asks its IPurpleMailRepository provider
 * for a repository and hands it to UseCasesModule.provideGetUnreadVideoMailsCounterUseCase. The
 * instance get() path and the static provide method share one call chain, so a null result from
 * the module always ends in the same not-null check.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;

public final class UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory implements Factory<GetUnreadVideoMailsCounterUseCase> {
  private final UseCasesModule module;

  /**
   * The repository is fetched lazily, only when get() runs, not when this factory is built.
   */
  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  public UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory(UseCasesModule module, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    this.module = module;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
  }

  @Override
  public GetUnreadVideoMailsCounterUseCase get() {
    // This class keeps no cached result, so each call asks the provider again and invokes the
    // module method again.
    return provideGetUnreadVideoMailsCounterUseCase(module, purpleMailRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory create(UseCasesModule module, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    return new UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory(module, purpleMailRepositoryProvider);
  }

  public static GetUnreadVideoMailsCounterUseCase provideGetUnreadVideoMailsCounterUseCase(UseCasesModule instance, IPurpleMailRepository purpleMailRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUnreadVideoMailsCounterUseCase(purpleMailRepository));
  }
}
