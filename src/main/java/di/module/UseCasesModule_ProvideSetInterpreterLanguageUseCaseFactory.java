/*
 * Creates a SetInterpreterLanguageUseCase for Dagger. The factory keeps the module plus providers
 * for a Context, a user repository, a network manager and Gson. Each get call resolves those
 * providers and passes the values, along with the module, to the static provide method, which
 * calls the module's matching method and rejects a null result with an exception.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase;

public final class UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory implements Factory<SetInterpreterLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // Nothing is resolved or checked here; a provider that is missing only shows up when get runs.
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetInterpreterLanguageUseCase get() {
    // The arguments are evaluated left to right, so if one provider throws, the providers after it
    // and the module are never called.
    return provideSetInterpreterLanguageUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static SetInterpreterLanguageUseCase provideSetInterpreterLanguageUseCase(
      UseCasesModule instance, Context context, IUserRepository userRepository,
      INetworkManager networkManager, Gson gson) {
    // A caller that already holds the four instances can call this directly without providers. A
    // null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetInterpreterLanguageUseCase(context, userRepository, networkManager, gson));
  }
}
