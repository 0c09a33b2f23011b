/*
 * Provides ITRSLookupUseCase by combining an INetworkManager and a Gson instance, both fetched
 * from providers when get() runs, through UseCasesModule.provideITRSLookupUseCase.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;

public final class UseCasesModule_ProvideITRSLookupUseCaseFactory implements Factory<ITRSLookupUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Held separately from the network manager provider; the constructor and create() take them in
   * the order network manager, then Gson.
   */
  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideITRSLookupUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ITRSLookupUseCase get() {
    // The network manager is resolved first, then Gson, then the module method runs; its result
    // goes through checkNotNullFromProvides, which throws NullPointerException on null.
    return provideITRSLookupUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideITRSLookupUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideITRSLookupUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  public static ITRSLookupUseCase provideITRSLookupUseCase(UseCasesModule instance, INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideITRSLookupUseCase(networkManager, gson));
  }
}
