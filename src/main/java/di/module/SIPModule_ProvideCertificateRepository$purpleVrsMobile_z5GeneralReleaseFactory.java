/*
 * Supplies ICertificateRepository from a context and a network manager taken from their providers,
 * passing both to the SIPModule and rejecting a null result. It sits at the root of the SDK
 * manager's chain, since that manager takes this repository.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SIPModule_ProvideCertificateRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ICertificateRepository> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public SIPModule_ProvideCertificateRepository$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ICertificateRepository get() {
    // The context is resolved before the network manager; each call resolves both again and keeps
    // nothing.
    return provideCertificateRepository$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), networkManagerProvider.get());
  }

  public static SIPModule_ProvideCertificateRepository$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider) {
    return new SIPModule_ProvideCertificateRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, networkManagerProvider);
  }

  /**
   * A null return from the module throws NullPointerException here, so a missing repository fails
   * at injection rather than later.
   */
  public static ICertificateRepository provideCertificateRepository$purpleVrsMobile_z5GeneralRelease(SIPModule instance, Context context, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateRepository$purpleVrsMobile_z5GeneralRelease(context, networkManager));
  }
}
