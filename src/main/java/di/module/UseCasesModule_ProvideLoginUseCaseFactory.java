/*
 * Produces LoginUseCase from four dependencies: network manager, Android Context, user repository
 * and Gson, each pulled from its own provider during get(). They reach
 * UseCasesModule.provideLoginUseCase in that fixed order, and the result is checked for null. The
 * constructor, create() and the static provide method all take the dependencies in this same
 * order.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;

public final class UseCasesModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideLoginUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginUseCase get() {
    // One get() call makes four provider lookups, left to right as written, then one module call.
    // If the third lookup throws, Gson is never fetched and no LoginUseCase is built.
    return provideLoginUseCase(module, networkManagerProvider.get(), contextProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideLoginUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideLoginUseCaseFactory(module, networkManagerProvider, contextProvider, userRepositoryProvider, gsonProvider);
  }

  /**
   * checkNotNullFromProvides turns a null LoginUseCase from the module into a NullPointerException
   * instead of returning null to the caller.
   */
  public static LoginUseCase provideLoginUseCase(UseCasesModule instance, INetworkManager networkManager, Context context, IUserRepository userRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(networkManager, context, userRepository, gson));
  }
}
