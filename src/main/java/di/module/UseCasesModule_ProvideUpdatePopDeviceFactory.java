/*
 * Provides UpdatePopDeviceUseCase from a network manager and Gson by calling
 * UseCasesModule.provideUpdatePopDevice. The fields are set once in the constructor and never
 * reassigned, and get resolves both providers on each call.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;

public final class UseCasesModule_ProvideUpdatePopDeviceFactory implements Factory<UpdatePopDeviceUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideUpdatePopDeviceFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdatePopDeviceUseCase get() {
    // The network manager is fetched first, then Gson, and both go straight to the static method
    // below.
    return provideUpdatePopDevice(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUpdatePopDeviceFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // Static alternative to the constructor, taking identical arguments.
    return new UseCasesModule_ProvideUpdatePopDeviceFactory(module, networkManagerProvider, gsonProvider);
  }

  public static UpdatePopDeviceUseCase provideUpdatePopDevice(UseCasesModule instance, INetworkManager networkManager, Gson gson) {
    // A null returned by the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePopDevice(networkManager, gson));
  }
}
