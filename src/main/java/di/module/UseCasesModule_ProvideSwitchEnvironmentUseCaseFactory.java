/*
 * Supplies SwitchEnvironmentUseCase instances to the dependency graph by forwarding to
 * UseCasesModule. An instance holds the module and providers for the environment repository,
 * network manager and user repository. It is built through the constructor or create. get resolves
 * those three and hands them to the static provide method, which calls the module and rejects a
 * null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;

public final class UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory implements Factory<SwitchEnvironmentUseCase> {
  private final UseCasesModule module;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory(UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SwitchEnvironmentUseCase get() {
    // Caches nothing. Each call queries every provider again, left to right as listed, and runs
    // the module method afresh, so whether instances are shared depends entirely on the providers
    // passed in.
    return provideSwitchEnvironmentUseCase(module, environmentRepositoryProvider.get(), networkManagerProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory create(UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory(module, environmentRepositoryProvider, networkManagerProvider, userRepositoryProvider);
  }

  public static SwitchEnvironmentUseCase provideSwitchEnvironmentUseCase(UseCasesModule instance, IEnvironmentRepository environmentRepository, INetworkManager networkManager, IUserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchEnvironmentUseCase(environmentRepository, networkManager, userRepository));
  }
}
