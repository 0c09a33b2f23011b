/*
 * Builds a GetE911AddressUseCase for Dagger from three dependencies: a user repository, a network
 * manager and a Gson instance. Each one comes from its own provider and is handed to
 * UseCasesModule.provideGetE911AddressUseCase. The result passes a null check before it is
 * returned.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;

public final class UseCasesModule_ProvideGetE911AddressUseCaseFactory implements Factory<GetE911AddressUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetE911AddressUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetE911AddressUseCase get() {
    // The three providers are resolved left to right, user repository first, so if one of them
    // throws, the later ones are never asked and the module method is not reached.
    return provideGetE911AddressUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetE911AddressUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetE911AddressUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Callers that already hold all three dependencies can call this directly and skip the
   * providers; a null from the module raises NullPointerException.
   */
  public static GetE911AddressUseCase provideGetE911AddressUseCase(UseCasesModule instance, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetE911AddressUseCase(userRepository, networkManager, gson));
  }
}
