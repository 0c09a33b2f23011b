/*
 * Creates TestPopLightUseCase for the dependency graph from a user repository, a network manager
 * and Gson, all obtained through providers held since construction. get is the per-request path.
 * The static provide method does the actual module call and null check, and can also be used on
 * its own.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;

public final class UseCasesModule_ProvideTestPopLightUseCaseFactory implements Factory<TestPopLightUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideTestPopLightUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TestPopLightUseCase get() {
    // Every invocation asks the three providers again, so a provider that creates new objects
    // yields a new set of dependencies for each use case built.
    return provideTestPopLightUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideTestPopLightUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideTestPopLightUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static TestPopLightUseCase provideTestPopLightUseCase(UseCasesModule instance, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTestPopLightUseCase(userRepository, networkManager, gson));
  }
}
