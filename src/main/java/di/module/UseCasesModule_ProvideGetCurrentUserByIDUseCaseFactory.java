/*
 * Supplies GetCurrentUserByIDUseCase objects. get takes an IUserRepository from its provider and
 * passes it to UseCasesModule.provideGetCurrentUserByIDUseCase, refusing a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;

public final class UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory implements Factory<GetCurrentUserByIDUseCase> {
  private final UseCasesModule module;

  /**
   * Held as a provider, so the user repository is obtained only when a use case is requested, once
   * per request.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Repeats the repository lookup and the module call each time; no instance is kept here.
   */
  @Override
  public GetCurrentUserByIDUseCase get() {
    return provideGetCurrentUserByIDUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * A null module result causes a NullPointerException from checkNotNullFromProvides.
   */
  public static GetCurrentUserByIDUseCase provideGetCurrentUserByIDUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentUserByIDUseCase(userRepository));
  }
}
