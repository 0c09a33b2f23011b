/*
 * Supplies ICallManager by drawing seven dependencies from their providers and passing them, with
 * the SIPModule, to its call-manager method, then rejecting a null result. The constructor only
 * stores providers, so nothing is resolved until get() runs. get() resolves every provider afresh
 * on each call and keeps no instance. The static create and provide methods let a caller wire the
 * factory, or build the manager directly, without repeating this plumbing.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideCallManager$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ICallManager> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

  /**
   * Resolved separately from sipRegistrationManagerProvider, even though the handler also depends
   * on that manager.
   */
  private final Provider<IIncomingCallHandler> incomingCallHandlerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, which lets the factory be built before the
   * objects it depends on exist.
   */
  public SIPModule_ProvideCallManager$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider, Provider<IIncomingCallHandler> incomingCallHandlerProvider, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.sipPropertiesRepositoryProvider = sipPropertiesRepositoryProvider;
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ICallManager get() {
    // Providers are called left to right, so the SDK manager and registration manager are resolved
    // before the incoming call handler that also depends on them. A provider that throws aborts
    // the whole call.
    return provideCallManager$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), generalConfigProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), sipPropertiesRepositoryProvider.get(), incomingCallHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideCallManager$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider, Provider<IIncomingCallHandler> incomingCallHandlerProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideCallManager$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, generalConfigProvider, sdkManagerProvider, sipRegistrationManagerProvider, sipPropertiesRepositoryProvider, incomingCallHandlerProvider, userRepositoryProvider);
  }

  /**
   * The seven arguments go to the module in the order received; a null from the module throws
   * NullPointerException instead of reaching the caller.
   */
  public static ICallManager provideCallManager$purpleVrsMobile_z5GeneralRelease(SIPModule instance, Context context, GeneralConfig generalConfig, ISDKManager sdkManager, ISIPRegistrationManager sipRegistrationManager, ISIPPropertiesRepository sipPropertiesRepository, IIncomingCallHandler incomingCallHandler, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallManager$purpleVrsMobile_z5GeneralRelease(context, generalConfig, sdkManager, sipRegistrationManager, sipPropertiesRepository, incomingCallHandler, userRepository));
  }
}
