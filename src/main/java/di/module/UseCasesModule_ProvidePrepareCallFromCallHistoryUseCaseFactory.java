/*
 * Supplies PrepareCallByNumberUseCase, built by
 * UseCasesModule.providePrepareCallFromCallHistoryUseCase from a user repository, a settings
 * repository and a contact repository. get() fetches each from its provider in that order, and the
 * module's result must be non-null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;

/**
 * The class and module method speak of call history, but the produced type is
 * PrepareCallByNumberUseCase.
 */
public final class UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory implements Factory<PrepareCallByNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public PrepareCallByNumberUseCase get() {
    // Three lookups, user then settings then contacts, happen before the module call; an exception
    // in any lookup stops the rest, and no use case is created.
    return providePrepareCallFromCallHistoryUseCase(module, userRepositoryProvider.get(), settingsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory(module, userRepositoryProvider, settingsRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * The parameter order user, settings, contact matches the module method; since all three types
   * differ, a mismatched order fails to compile rather than silently swapping.
   */
  public static PrepareCallByNumberUseCase providePrepareCallFromCallHistoryUseCase(UseCasesModule instance, IUserRepository userRepository, ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePrepareCallFromCallHistoryUseCase(userRepository, settingsRepository, contactRepository));
  }
}
