/*
 * Produces GetBulbsListUseCase objects from two dependencies, an INetworkManager and a Gson
 * instance. Each is pulled from its provider and passed to
 * UseCasesModule.provideGetBulbsListUseCase, and the result is checked for null before it is
 * returned.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;

public final class UseCasesModule_ProvideGetBulbsListUseCaseFactory implements Factory<GetBulbsListUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Gson comes from the graph rather than being created here, so the module receives whatever Gson
   * binding the graph supplies.
   */
  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetBulbsListUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Java evaluates arguments left to right, so the network manager provider is queried before the
   * Gson provider.
   */
  @Override
  public GetBulbsListUseCase get() {
    return provideGetBulbsListUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetBulbsListUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetBulbsListUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  public static GetBulbsListUseCase provideGetBulbsListUseCase(UseCasesModule instance, INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBulbsListUseCase(networkManager, gson));
  }
}
