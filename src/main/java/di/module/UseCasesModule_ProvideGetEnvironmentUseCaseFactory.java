/*
 * Resolves an IEnvironmentRepository and turns it into a GetEnvironmentUseCase through
 * UseCasesModule, so the Dagger graph can inject the use case wherever it is requested.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;

public final class UseCasesModule_ProvideGetEnvironmentUseCaseFactory implements Factory<GetEnvironmentUseCase> {
  private final UseCasesModule module;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * The module and provider are stored without any check; a null provider only shows up as a
   * NullPointerException when get() runs.
   */
  public UseCasesModule_ProvideGetEnvironmentUseCaseFactory(UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetEnvironmentUseCase get() {
    return provideGetEnvironmentUseCase(module, environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetEnvironmentUseCaseFactory create(UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideGetEnvironmentUseCaseFactory(module, environmentRepositoryProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException instead
   * of letting a null use case into the graph.
   */
  public static GetEnvironmentUseCase provideGetEnvironmentUseCase(UseCasesModule instance, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnvironmentUseCase(environmentRepository));
  }
}
