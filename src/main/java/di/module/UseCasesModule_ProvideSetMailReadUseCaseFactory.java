/*
 * Supplies SetMailReadUseCase instances by passing a network manager, Gson and a mail repository
 * to UseCasesModule.provideSetMailReadUseCase. The constructor only stores the module and the
 * three providers. Dependencies are fetched on each get() and the result is not cached, so
 * repeated calls always reach the module again.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;

public final class UseCasesModule_ProvideSetMailReadUseCaseFactory implements Factory<SetMailReadUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  public UseCasesModule_ProvideSetMailReadUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
  }

  @Override
  public SetMailReadUseCase get() {
    // Providers are queried left to right: network manager, then Gson, then mail repository. An
    // exception from one stops the rest and the module call.
    return provideSetMailReadUseCase(module, networkManagerProvider.get(), gsonProvider.get(), purpleMailRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetMailReadUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    return new UseCasesModule_ProvideSetMailReadUseCaseFactory(module, networkManagerProvider, gsonProvider, purpleMailRepositoryProvider);
  }

  public static SetMailReadUseCase provideSetMailReadUseCase(UseCasesModule instance, INetworkManager networkManager, Gson gson, IPurpleMailRepository purpleMailRepository) {
    // The static form needs no providers, and both forms throw a NullPointerException when the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetMailReadUseCase(networkManager, gson, purpleMailRepository));
  }
}
