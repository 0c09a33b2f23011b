/*
 * Builds GetUserLocalIdUseCase from a user repository. get() resolves the repository from its
 * provider and forwards it, with the stored module, to the static helper. The helper calls
 * UseCasesModule.getGetUserLocalIdUseCase and throws if the result is null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;

public final class UseCasesModule_GetGetUserLocalIdUseCaseFactory implements Factory<GetUserLocalIdUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_GetGetUserLocalIdUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserLocalIdUseCase get() {
    return getGetUserLocalIdUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetUserLocalIdUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_GetGetUserLocalIdUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserLocalIdUseCase getGetUserLocalIdUseCase(UseCasesModule instance, IUserRepository userRepository) {
    // The returned object is exactly what the module built; this method adds only the null check.
    return Preconditions.checkNotNullFromProvides(instance.getGetUserLocalIdUseCase(userRepository));
  }
}
