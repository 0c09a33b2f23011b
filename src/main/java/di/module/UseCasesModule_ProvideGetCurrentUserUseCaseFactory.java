/*
 * Creates GetCurrentUserUseCase objects from an IUserRepository, obtained from its provider at
 * request time and passed to UseCasesModule.provideGetCurrentUserUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class UseCasesModule_ProvideGetCurrentUserUseCaseFactory implements Factory<GetCurrentUserUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Stores both arguments without null checks, so problems show up only when get runs.
   */
  public UseCasesModule_ProvideGetCurrentUserUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call fetches the repository again and runs the module method through the static helper
   * below.
   */
  @Override
  public GetCurrentUserUseCase get() {
    return provideGetCurrentUserUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCurrentUserUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetCurrentUserUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static GetCurrentUserUseCase provideGetCurrentUserUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentUserUseCase(userRepository));
  }
}
