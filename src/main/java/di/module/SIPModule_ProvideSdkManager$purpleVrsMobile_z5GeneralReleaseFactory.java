/*
 * Supplies ISDKManager, the object every later SIP binding is built on. It resolves seven inputs
 * from their providers, passes them with the SIPModule to its SDK-manager method, and fails on a
 * null result. The certificate repository is among the inputs, so building the SDK manager builds
 * that repository first. Like the other factories here it caches nothing, and each get() goes
 * through the module again.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideSdkManager$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ISDKManager> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  /**
   * Boxed because a Provider holds objects; whatever unqualified Boolean the graph binds arrives
   * here.
   */
  private final Provider<Boolean> isEmulatorProvider;

  /**
   * Named clazz here although the module calls it notificationHandlerClass; it carries the
   * Class<?> binding from SIPModule.
   */
  private final Provider<Class<?>> clazzProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

  private final Provider<ICertificateRepository> certificateRepositoryProvider;

  public SIPModule_ProvideSdkManager$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<Boolean> isEmulatorProvider, Provider<Class<?>> clazzProvider, Provider<GeneralConfig> generalConfigProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider, Provider<ICertificateRepository> certificateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isEmulatorProvider = isEmulatorProvider;
    this.clazzProvider = clazzProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sipPropertiesRepositoryProvider = sipPropertiesRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public ISDKManager get() {
    // Providers resolve left to right, so the certificate repository is requested last, after the
    // settings and SIP properties repositories.
    return provideSdkManager$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), isEmulatorProvider.get(), clazzProvider.get(), generalConfigProvider.get(), settingsRepositoryProvider.get(), sipPropertiesRepositoryProvider.get(), certificateRepositoryProvider.get());
  }

  public static SIPModule_ProvideSdkManager$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<Boolean> isEmulatorProvider, Provider<Class<?>> clazzProvider, Provider<GeneralConfig> generalConfigProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider, Provider<ICertificateRepository> certificateRepositoryProvider) {
    return new SIPModule_ProvideSdkManager$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, isEmulatorProvider, clazzProvider, generalConfigProvider, settingsRepositoryProvider, sipPropertiesRepositoryProvider, certificateRepositoryProvider);
  }

  /**
   * The module takes a non-null Kotlin Boolean, so the boxed isEmulator is unboxed at this call
   * and a null would throw NullPointerException. A null result from the module makes
   * checkNotNullFromProvides throw as well.
   */
  public static ISDKManager provideSdkManager$purpleVrsMobile_z5GeneralRelease(SIPModule instance, Context context, Boolean isEmulator, Class<?> clazz, GeneralConfig generalConfig, ISettingsRepository settingsRepository, ISIPPropertiesRepository sipPropertiesRepository, ICertificateRepository certificateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkManager$purpleVrsMobile_z5GeneralRelease(context, isEmulator, clazz, generalConfig, settingsRepository, sipPropertiesRepository, certificateRepository));
  }
}
