/*
 * Builds DefaultGreetingUseCase from an Android Context, an IUserRepository, an INetworkManager
 * and a Gson instance, passed in that order to UseCasesModule.provideDefaultGreetingUseCase. The
 * factory stores only the module and the four providers. All resolution is deferred to get(),
 * which always goes through the static helper and its non-null check.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;

public final class UseCasesModule_ProvideDefaultGreetingUseCaseFactory implements Factory<DefaultGreetingUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * User repository provider; resolved second, after the Context.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Gson provider, resolved last of the four.
   */
  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideDefaultGreetingUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultGreetingUseCase get() {
    // Left-to-right evaluation fixes the order Context, user repository, network manager, Gson. A
    // failing provider prevents the later ones and the module call from running.
    return provideDefaultGreetingUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideDefaultGreetingUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // Stores the providers exactly as the constructor does, without invoking any.
    return new UseCasesModule_ProvideDefaultGreetingUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static DefaultGreetingUseCase provideDefaultGreetingUseCase(UseCasesModule instance, Context context, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // use case is ever returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultGreetingUseCase(context, userRepository, networkManager, gson));
  }
}
