/*
 * Builds a RefreshUserUseCase for Dagger from a Context, a user repository, a network manager and
 * a Gson instance, each held behind a Provider. Constructing the factory, directly or through
 * create, only keeps references. Calling get resolves all four providers and passes them, with the
 * module, to the static provide method, which calls the module and rejects a null result.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;

public final class UseCasesModule_ProvideRefreshUserUseCaseFactory implements Factory<RefreshUserUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideRefreshUserUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order,
    // and an exception from any one of them stops the call before the module runs.
    return provideRefreshUserUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideRefreshUserUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideRefreshUserUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Callers that already hold the four instances can call this directly and skip the providers,
   * keeping the same null check on the module's result.
   */
  public static RefreshUserUseCase provideRefreshUserUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshUserUseCase(context, userRepository, networkManager, gson));
  }
}
