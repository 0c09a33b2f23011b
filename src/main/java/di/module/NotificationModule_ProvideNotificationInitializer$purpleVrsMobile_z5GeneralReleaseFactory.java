/*
 * Exposes NotificationModule's initializer binding as a Dagger Factory. It takes no dependencies,
 * so get only forwards to the module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import us.dorvobex.purplevrs.notification.NotificationInitializer;

public final class NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<NotificationInitializer> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationInitializer get() {
    // This class keeps no copy of the initializer, so every get reaches the module again.
    return provideNotificationInitializer$purpleVrsMobile_z5GeneralRelease(module);
  }

  public static NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseFactory create(NotificationModule module) {
    return new NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null rather than passing the null on.
   */
  public static NotificationInitializer provideNotificationInitializer$purpleVrsMobile_z5GeneralRelease(NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInitializer$purpleVrsMobile_z5GeneralRelease());
  }
}
