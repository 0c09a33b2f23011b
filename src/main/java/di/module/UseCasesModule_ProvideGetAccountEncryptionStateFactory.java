/*
 * Builds GetAccountEncryptionState from an IUserRepository via
 * UseCasesModule.provideGetAccountEncryptionState. The factory keeps only the module and this
 * provider, and each get() resolves the repository afresh.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;

public final class UseCasesModule_ProvideGetAccountEncryptionStateFactory implements Factory<GetAccountEncryptionState> {
  private final UseCasesModule module;

  /**
   * Resolved only inside get(), never at construction.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetAccountEncryptionStateFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAccountEncryptionState get() {
    // Delegates to the static helper so the null check is the same for injected and direct use.
    return provideGetAccountEncryptionState(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAccountEncryptionStateFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    // Equivalent to the constructor; the provider is not called.
    return new UseCasesModule_ProvideGetAccountEncryptionStateFactory(module, userRepositoryProvider);
  }

  public static GetAccountEncryptionState provideGetAccountEncryptionState(UseCasesModule instance, IUserRepository userRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccountEncryptionState(userRepository));
  }
}
