/*
 * Creates GetE911StatesListUseCase with a network manager as its only dependency. get() asks the
 * provider for the network manager each time and passes it to
 * UseCasesModule.getGetE911StatesListUseCase through the static helper, which rejects a null
 * result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;

public final class UseCasesModule_GetGetE911StatesListUseCaseFactory implements Factory<GetE911StatesListUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_GetGetE911StatesListUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetE911StatesListUseCase get() {
    return getGetE911StatesListUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_GetGetE911StatesListUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_GetGetE911StatesListUseCaseFactory(module, networkManagerProvider);
  }

  /**
   * Calls the module method directly and wraps its result in checkNotNullFromProvides, so a null
   * return fails immediately with NullPointerException.
   */
  public static GetE911StatesListUseCase getGetE911StatesListUseCase(UseCasesModule instance, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.getGetE911StatesListUseCase(networkManager));
  }
}
