/*
 * Supplies GetAgreementsUseCase by resolving a Gson and an INetworkManager and passing them to
 * UseCasesModule.provideGetAgreementsUseCase. Only references are stored at construction. get()
 * resolves both, calls the module and rejects a null result.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;

public final class UseCasesModule_ProvideGetAgreementsUseCaseFactory implements Factory<GetAgreementsUseCase> {
  private final UseCasesModule module;

  /**
   * Gson provider; resolved first inside get().
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideGetAgreementsUseCaseFactory(UseCasesModule module, Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetAgreementsUseCase get() {
    // Gson is evaluated before the network manager. A throw from the first provider means the
    // second is never called.
    return provideGetAgreementsUseCase(module, gsonProvider.get(), networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideGetAgreementsUseCaseFactory create(UseCasesModule module, Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    // Does only what the constructor does; nothing is resolved.
    return new UseCasesModule_ProvideGetAgreementsUseCaseFactory(module, gsonProvider, networkManagerProvider);
  }

  public static GetAgreementsUseCase provideGetAgreementsUseCase(UseCasesModule instance, Gson gson, INetworkManager networkManager) {
    // A null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAgreementsUseCase(gson, networkManager));
  }
}
