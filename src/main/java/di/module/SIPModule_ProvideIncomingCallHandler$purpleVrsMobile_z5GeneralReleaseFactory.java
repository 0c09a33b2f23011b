/*
 * Supplies IIncomingCallHandler. get() resolves the general config, context, user repository, SDK
 * manager, registration manager and contact repository, passes them with the SIPModule to its
 * handler method, and throws on a null result. The handler sits between the registration manager
 * it consumes and the call manager that consumes it. No instance is held, so each get() builds
 * through the module again.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IIncomingCallHandler> {
  private final SIPModule module;

  /**
   * The config comes first and the context second, unlike the registration and call manager
   * factories, because this follows the module method's parameter order.
   */
  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * The registration manager itself takes the SDK manager, so the handler receives that manager
   * both directly and through this dependency.
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<GeneralConfig> generalConfigProvider, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.generalConfigProvider = generalConfigProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public IIncomingCallHandler get() {
    // Providers run in field order, so the contact repository is resolved last, after the SIP
    // objects.
    return provideIncomingCallHandler$purpleVrsMobile_z5GeneralRelease(module, generalConfigProvider.get(), contextProvider.get(), userRepositoryProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), contactRepositoryProvider.get());
  }

  public static SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<GeneralConfig> generalConfigProvider, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseFactory(module, generalConfigProvider, contextProvider, userRepositoryProvider, sdkManagerProvider, sipRegistrationManagerProvider, contactRepositoryProvider);
  }

  /**
   * A null from the module throws NullPointerException, so no null handler reaches the objects
   * built from it.
   */
  public static IIncomingCallHandler provideIncomingCallHandler$purpleVrsMobile_z5GeneralRelease(SIPModule instance, GeneralConfig generalConfig, Context context, IUserRepository userRepository, ISDKManager sdkManager, ISIPRegistrationManager sipRegistrationManager, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncomingCallHandler$purpleVrsMobile_z5GeneralRelease(generalConfig, context, userRepository, sdkManager, sipRegistrationManager, contactRepository));
  }
}
