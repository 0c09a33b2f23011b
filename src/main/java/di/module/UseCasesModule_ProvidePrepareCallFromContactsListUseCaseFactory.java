/*
 * Creates PrepareCallFromContactsListUseCase and turns a null result into a NullPointerException.
 * get() draws a user repository, a settings repository and a contact repository from their
 * providers and passes them, in that order, to
 * UseCasesModule.providePrepareCallFromContactsListUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;

public final class UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory implements Factory<PrepareCallFromContactsListUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * Stores the module and three providers unchanged; no repository is fetched and no null is
   * rejected until get() runs.
   */
  public UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public PrepareCallFromContactsListUseCase get() {
    // Resolution is lazy and repeated: every call fetches all three repositories again and calls
    // the module method again, since this class adds no caching of its own.
    return providePrepareCallFromContactsListUseCase(module, userRepositoryProvider.get(), settingsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory(module, userRepositoryProvider, settingsRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Static entry for callers that hold the repositories directly; it skips the providers but keeps
   * the same not-null check on the module's result.
   */
  public static PrepareCallFromContactsListUseCase providePrepareCallFromContactsListUseCase(UseCasesModule instance, IUserRepository userRepository, ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePrepareCallFromContactsListUseCase(userRepository, settingsRepository, contactRepository));
  }
}
