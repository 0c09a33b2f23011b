/*
 * Supplies the Class<?> bound by SIPModule, which is the main screen activity class. The value is
 * fetched from the module on every get() and checked for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<Class<?>> {
  private final SIPModule module;

  public SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module) {
    this.module = module;
  }

  @Override
  public Class<?> get() {
    return provideNotificationHandlerClass$purpleVrsMobile_z5GeneralRelease(module);
  }

  public static SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module) {
    return new SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseFactory(module);
  }

  /**
   * Needs no dependencies beyond the module instance; the SDK manager takes a Class<?> of this
   * type.
   */
  public static Class<?> provideNotificationHandlerClass$purpleVrsMobile_z5GeneralRelease(SIPModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandlerClass$purpleVrsMobile_z5GeneralRelease());
  }
}
