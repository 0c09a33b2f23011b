/*
 * Dagger members injector that fills two fields of a SyncAllUsersMailsWorker from providers.
 * injectMembers asks each provider for an instance and assigns it through the static inject
 * methods. The static methods can also set a single field on their own. Assigning the fields
 * directly needs them to be visible from this package, so they cannot be private.
 */
package us.dorvobex.purplevrs.job;

import dagger.MembersInjector;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class SyncAllUsersMailsWorker_MembersInjector implements MembersInjector<SyncAllUsersMailsWorker> {
  private final Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  public SyncAllUsersMailsWorker_MembersInjector(Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    this.syncVideoMailsUseCaseProvider = syncVideoMailsUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
  }

  public static MembersInjector<SyncAllUsersMailsWorker> create(Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    return new SyncAllUsersMailsWorker_MembersInjector(syncVideoMailsUseCaseProvider, getUsersListUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncAllUsersMailsWorker instance) {
    // get() is called on every injection, so whether several workers share one instance depends on
    // the scope of the provider's binding.
    injectSyncVideoMailsUseCase(instance, syncVideoMailsUseCaseProvider.get());
    injectGetUsersListUseCase(instance, getUsersListUseCaseProvider.get());
  }

  public static void injectSyncVideoMailsUseCase(SyncAllUsersMailsWorker instance, SyncVideoMailsUseCase syncVideoMailsUseCase) {
    instance.syncVideoMailsUseCase = syncVideoMailsUseCase;
  }

  public static void injectGetUsersListUseCase(SyncAllUsersMailsWorker instance, GetUsersListUseCase getUsersListUseCase) {
    instance.getUsersListUseCase = getUsersListUseCase;
  }

}
