/*
 * Supplies GetUsersListUseCase instances by fetching an IUserRepository from its provider at each
 * get() call and passing it to UseCasesModule.provideGetUsersListUseCase, whose result must not be
 * null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class UseCasesModule_ProvideGetUsersListUseCaseFactory implements Factory<GetUsersListUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Stores the module and provider as given; a null here is not rejected now and only fails later,
   * when get() dereferences it.
   */
  public UseCasesModule_ProvideGetUsersListUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUsersListUseCase get() {
    return provideGetUsersListUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetUsersListUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetUsersListUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; a null return from the module throws
   * NullPointerException via checkNotNullFromProvides.
   */
  public static GetUsersListUseCase provideGetUsersListUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUsersListUseCase(userRepository));
  }
}
