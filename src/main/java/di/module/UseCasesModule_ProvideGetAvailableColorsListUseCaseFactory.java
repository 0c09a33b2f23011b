/*
 * Creates GetAvailableColorsListUseCase objects for the Dagger graph. Its only input is an
 * INetworkManager, resolved from its provider when get is called and passed to
 * UseCasesModule.provideGetAvailableColorsListUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;

public final class UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory implements Factory<GetAvailableColorsListUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a provider rather than a resolved manager, so no INetworkManager is obtained until a
   * use case is actually requested.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetAvailableColorsListUseCase get() {
    return provideGetAvailableColorsListUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory(module, networkManagerProvider);
  }

  /**
   * Lets callers build the use case from an already resolved manager. A null return from the
   * module method raises NullPointerException.
   */
  public static GetAvailableColorsListUseCase provideGetAvailableColorsListUseCase(UseCasesModule instance, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAvailableColorsListUseCase(networkManager));
  }
}
