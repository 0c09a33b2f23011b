/*
 * Supplies CreateAccountUseCase by resolving an INetworkManager and passing it to
 * UseCasesModule.provideCreateAccountUseCase. A null result is rejected before it is handed out.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;

public final class UseCasesModule_ProvideCreateAccountUseCaseFactory implements Factory<CreateAccountUseCase> {
  private final UseCasesModule module;

  /**
   * The only dependency; it is fetched lazily in get().
   */
  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideCreateAccountUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Each call resolves the network manager and invokes the module again; no result is kept.
    return provideCreateAccountUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideCreateAccountUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    // Equivalent to the constructor; nothing is resolved.
    return new UseCasesModule_ProvideCreateAccountUseCaseFactory(module, networkManagerProvider);
  }

  public static CreateAccountUseCase provideCreateAccountUseCase(UseCasesModule instance, INetworkManager networkManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountUseCase(networkManager));
  }
}
