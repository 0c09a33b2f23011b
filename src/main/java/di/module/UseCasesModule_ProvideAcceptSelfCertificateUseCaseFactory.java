/*
 * Produces AcceptSelfCertificateUseCase instances by resolving a Gson and an INetworkManager and
 * giving both to UseCasesModule.provideAcceptSelfCertificateUseCase. The factory holds no state
 * beyond the module and the two providers. Every get() repeats the whole resolution.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;

public final class UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory implements Factory<AcceptSelfCertificateUseCase> {
  private final UseCasesModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory(UseCasesModule module, Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AcceptSelfCertificateUseCase get() {
    // Gson is resolved before the network manager because of left-to-right argument evaluation.
    // The static helper then applies the null check.
    return provideAcceptSelfCertificateUseCase(module, gsonProvider.get(), networkManagerProvider.get());
  }

  /**
   * Holds the providers without calling them, so no dependency is touched until get().
   */
  public static UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory create(UseCasesModule module, Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory(module, gsonProvider, networkManagerProvider);
  }

  public static AcceptSelfCertificateUseCase provideAcceptSelfCertificateUseCase(UseCasesModule instance, Gson gson, INetworkManager networkManager) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptSelfCertificateUseCase(gson, networkManager));
  }
}
