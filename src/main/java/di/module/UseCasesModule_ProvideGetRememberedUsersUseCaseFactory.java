/*
 * Supplies a GetRememberedUsersUseCase by taking an IUserRepository from its provider and passing
 * it to UseCasesModule.provideGetRememberedUsersUseCase, with a null check on the result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;

public final class UseCasesModule_ProvideGetRememberedUsersUseCaseFactory implements Factory<GetRememberedUsersUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetRememberedUsersUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRememberedUsersUseCase get() {
    // The repository is resolved on each call, so a provider that returns different repositories
    // over time yields use cases bound to different repositories.
    return provideGetRememberedUsersUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetRememberedUsersUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetRememberedUsersUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Throws NullPointerException rather than returning null when the module gives nothing back.
   */
  public static GetRememberedUsersUseCase provideGetRememberedUsersUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRememberedUsersUseCase(userRepository));
  }
}
