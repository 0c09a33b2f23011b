/*
 * Supplies RemoveUserUseCase to the Dagger graph from one user-repository provider; get() asks the
 * provider on every call and builds a new use case, and newInstance builds one from a repository
 * already held.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;

public final class RemoveUserUseCase_Factory implements Factory<RemoveUserUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public RemoveUserUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RemoveUserUseCase_Factory create(Provider<IUserRepository> userRepositoryProvider) {
    return new RemoveUserUseCase_Factory(userRepositoryProvider);
  }

  public static RemoveUserUseCase newInstance(IUserRepository userRepository) {
    return new RemoveUserUseCase(userRepository);
  }

}
