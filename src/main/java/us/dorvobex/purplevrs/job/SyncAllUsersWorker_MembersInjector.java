/*
 * Fills the two use-case fields of a SyncAllUsersWorker from Dagger providers. injectMembers asks
 * each provider for an instance on every call and assigns it through the static inject methods,
 * which can also be called on their own to set a single field.
 */
package us.dorvobex.purplevrs.job;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

public final class SyncAllUsersWorker_MembersInjector implements MembersInjector<SyncAllUsersWorker> {
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  public SyncAllUsersWorker_MembersInjector(
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
  }

  public static MembersInjector<SyncAllUsersWorker> create(
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    return new SyncAllUsersWorker_MembersInjector(updateUserUseCaseProvider, getUsersListUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncAllUsersWorker instance) {
    // Each call takes fresh values from the providers, so whether workers share an instance
    // depends on how those providers are scoped.
    injectUpdateUserUseCase(instance, updateUserUseCaseProvider.get());
    injectGetUsersListUseCase(instance, getUsersListUseCaseProvider.get());
  }

  public static void injectUpdateUserUseCase(SyncAllUsersWorker instance,
      UpdateUserUseCase updateUserUseCase) {
    // Writes the field directly, so the field must be visible from this package.
    instance.updateUserUseCase = updateUserUseCase;
  }

  public static void injectGetUsersListUseCase(SyncAllUsersWorker instance,
      GetUsersListUseCase getUsersListUseCase) {
    instance.getUsersListUseCase = getUsersListUseCase;
  }
}
