/*
 * Supplies ISIPRegistrationManager from a context, general config, SDK manager and user
 * repository, passing them with the SIPModule to its registration-manager method and rejecting
 * null. The registration manager is an input to both the incoming call handler and the call
 * manager, so this factory sits under both. Each get() resolves all four providers again and
 * stores no manager.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ISIPRegistrationManager> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Only stores the providers, so building the factory resolves nothing and cannot fail on a
   * dependency at this point.
   */
  public SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ISIPRegistrationManager get() {
    // Resolution runs context, config, SDK manager, then user repository; an exception from any
    // provider stops the rest.
    return provideSIPRegistrationManager$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), generalConfigProvider.get(), sdkManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, generalConfigProvider, sdkManagerProvider, userRepositoryProvider);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the handler and
   * call manager.
   */
  public static ISIPRegistrationManager provideSIPRegistrationManager$purpleVrsMobile_z5GeneralRelease(SIPModule instance, Context context, GeneralConfig generalConfig, ISDKManager sdkManager, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralRelease(context, generalConfig, sdkManager, userRepository));
  }
}
