/*
 * Supplies ISipMessageReader. get() resolves the context, SDK manager, environment repository,
 * settings repository and user repository, passes them with the SIPModule to its reader method,
 * and fails on a null result. This factory keeps the module's parameter order with the context
 * first; the module then moves the context to the end when constructing SipMessageReaderImpl. No
 * reader is cached here.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IUserRepository;

public final class SIPModule_ProvideSipMessageReader$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ISipMessageReader> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * No other binding in SIPModule takes the environment repository, so this reader is its only
   * consumer there.
   */
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * The settings repository is also an input of the SDK manager, so the reader gets it both
   * directly and through that manager.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SIPModule_ProvideSipMessageReader$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ISipMessageReader get() {
    // Providers resolve in declaration order; a failing provider stops the others, and no reader
    // is built.
    return provideSipMessageReader$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), sdkManagerProvider.get(), environmentRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideSipMessageReader$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideSipMessageReader$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, sdkManagerProvider, environmentRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * A null return from the module throws NullPointerException, so consumers of ISipMessageReader
   * never receive null through this path.
   */
  public static ISipMessageReader provideSipMessageReader$purpleVrsMobile_z5GeneralRelease(SIPModule instance, Context context, ISDKManager sdkManager, IEnvironmentRepository environmentRepository, ISettingsRepository settingsRepository, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSipMessageReader$purpleVrsMobile_z5GeneralRelease(context, sdkManager, environmentRepository, settingsRepository, userRepository));
  }
}
