/*
 * Supplies a SetAnnounceReplayUseCase for Dagger, built from a Context, a user repository, a
 * network manager and Gson, each reached through a Provider. The factory holds the module and the
 * providers from construction onward. On each get call it resolves them and passes the results to
 * the static provide method, which delegates to the module and refuses a null result.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase;

public final class UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory implements Factory<SetAnnounceReplayUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetAnnounceReplayUseCase get() {
    // The four providers are resolved in argument order on every call, and this factory caches
    // nothing between calls.
    return provideSetAnnounceReplayUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // Same result as the constructor, with the providers passed by position in the same order.
    return new UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static SetAnnounceReplayUseCase provideSetAnnounceReplayUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // Throws a NullPointerException if the module's method returns null, instead of returning null
    // from get.
    return Preconditions.checkNotNullFromProvides(instance.provideSetAnnounceReplayUseCase(context, userRepository, networkManager, gson));
  }
}
