/*
 * Provides SaveE911AddressUseCase objects by handing a user repository, Android Resources, a
 * network manager and Gson to UseCasesModule.provideSaveE911AddressUseCase. The module and the
 * four providers are fixed at construction, but the dependencies are resolved only when get() is
 * called, so building the factory never touches them. The static create and provide methods give
 * the same wiring without calling the constructor or without needing providers.
 */
package di.module;

import android.content.res.Resources;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;

public final class UseCasesModule_ProvideSaveE911AddressUseCaseFactory implements Factory<SaveE911AddressUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSaveE911AddressUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<Resources> resourcesProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveE911AddressUseCase get() {
    // Providers are read in argument order, user repository first and Gson last, and the result is
    // not kept, so each call reaches the module again.
    return provideSaveE911AddressUseCase(module, userRepositoryProvider.get(), resourcesProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSaveE911AddressUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<Resources> resourcesProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSaveE911AddressUseCaseFactory(module, userRepositoryProvider, resourcesProvider, networkManagerProvider, gsonProvider);
  }

  public static SaveE911AddressUseCase provideSaveE911AddressUseCase(UseCasesModule instance, IUserRepository userRepository, Resources resources, INetworkManager networkManager, Gson gson) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveE911AddressUseCase(userRepository, resources, networkManager, gson));
  }
}
