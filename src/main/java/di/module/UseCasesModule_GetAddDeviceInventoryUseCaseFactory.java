/*
 * Supplies AddDeviceInventoryUseCase objects to Dagger by delegating to
 * UseCasesModule.getAddDeviceInventoryUseCase. The factory keeps the module and three providers.
 * Each get() resolves a network manager, an environment repository and a Gson instance, then hands
 * them to the static helper, which calls the module and rejects a null result. Nothing is cached,
 * so every get() asks the providers and the module again.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;

public final class UseCasesModule_GetAddDeviceInventoryUseCaseFactory implements Factory<AddDeviceInventoryUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetAddDeviceInventoryUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddDeviceInventoryUseCase get() {
    // Java evaluates arguments left to right, so the three providers are asked in this order; if
    // one throws, the later providers and the module method are never reached.
    return getAddDeviceInventoryUseCase(module, networkManagerProvider.get(), environmentRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetAddDeviceInventoryUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetAddDeviceInventoryUseCaseFactory(module, networkManagerProvider, environmentRepositoryProvider, gsonProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can build the use case without a
   * factory instance.
   */
  public static AddDeviceInventoryUseCase getAddDeviceInventoryUseCase(UseCasesModule instance, INetworkManager networkManager, IEnvironmentRepository environmentRepository, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.getAddDeviceInventoryUseCase(networkManager, environmentRepository, gson));
  }
}
