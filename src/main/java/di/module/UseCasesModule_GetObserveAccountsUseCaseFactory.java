/*
 * Supplies ObserveAccountsUseCase, which UseCasesModule.getObserveAccountsUseCase builds from a
 * user repository and a SIP registration manager. The factory stores the module and both
 * providers. Each get() resolves the two dependencies in that order and passes them to the static
 * helper, which calls the module and refuses a null result. Nothing is memoised, so repeated
 * requests reach the module each time.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;

public final class UseCasesModule_GetObserveAccountsUseCaseFactory implements Factory<ObserveAccountsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public UseCasesModule_GetObserveAccountsUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public ObserveAccountsUseCase get() {
    // The user repository provider is asked first; if it throws, the SIP registration manager is
    // never resolved and the module is not called.
    return getObserveAccountsUseCase(module, userRepositoryProvider.get(), sipRegistrationManagerProvider.get());
  }

  public static UseCasesModule_GetObserveAccountsUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new UseCasesModule_GetObserveAccountsUseCaseFactory(module, userRepositoryProvider, sipRegistrationManagerProvider);
  }

  public static ObserveAccountsUseCase getObserveAccountsUseCase(UseCasesModule instance, IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager) {
    // checkNotNullFromProvides passes a non-null result through and throws NullPointerException
    // for null.
    return Preconditions.checkNotNullFromProvides(instance.getObserveAccountsUseCase(userRepository, sipRegistrationManager));
  }
}
