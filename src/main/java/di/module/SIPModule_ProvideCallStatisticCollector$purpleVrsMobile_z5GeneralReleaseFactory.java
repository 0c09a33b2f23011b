/*
 * Supplies ICallStatisticCollector. get() resolves the context, network manager, SDK manager, call
 * manager and user repository from their providers, passes them with the SIPModule to its
 * collector method, and fails on a null result. Nothing is cached here, so each get() constructs
 * through the module again.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ICallStatisticCollector> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  /**
   * The network manager also feeds the certificate repository, its other consumer in SIPModule.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * Resolving this provider pulls in the whole call stack, since the call manager depends on the
   * handler, the registration manager and the SDK manager.
   */
  private final Provider<ICallManager> callManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ICallStatisticCollector get() {
    // Arguments are resolved left to right, so the SDK manager exists before the call manager asks
    // for it through its own provider.
    return provideCallStatisticCollector$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), networkManagerProvider.get(), sdkManagerProvider.get(), callManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, networkManagerProvider, sdkManagerProvider, callManagerProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory by callers that already hold all five dependencies; a null from the
   * module becomes a NullPointerException.
   */
  public static ICallStatisticCollector provideCallStatisticCollector$purpleVrsMobile_z5GeneralRelease(SIPModule instance, Context context, INetworkManager networkManager, ISDKManager sdkManager, ICallManager callManager, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallStatisticCollector$purpleVrsMobile_z5GeneralRelease(context, networkManager, sdkManager, callManager, userRepository));
  }
}
