/*
 * Builds a GetSelfCertificateUseCase from an INetworkManager and a Gson instance. Both are
 * resolved from providers when requested and passed to
 * UseCasesModule.provideGetSelfCertificateUseCase, and the result is checked for null.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;

public final class UseCasesModule_ProvideGetSelfCertificateUseCaseFactory implements Factory<GetSelfCertificateUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetSelfCertificateUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetSelfCertificateUseCase get() {
    // The network manager is resolved before Gson; if its provider throws, Gson is never requested
    // and no use case is created.
    return provideGetSelfCertificateUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetSelfCertificateUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetSelfCertificateUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  /**
   * Callers with both dependencies already in hand can use this and skip the providers; otherwise
   * it behaves the same as get().
   */
  public static GetSelfCertificateUseCase provideGetSelfCertificateUseCase(UseCasesModule instance, INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelfCertificateUseCase(networkManager, gson));
  }
}
