/*
 * Supplies IVideoManager by passing the SDK manager from its provider to the SIPModule and
 * rejecting a null result. It mirrors the chat manager factory: one input, no caching, and a fresh
 * call to the module on each get().
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;

public final class SIPModule_ProvideVideoManager$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IVideoManager> {
  private final SIPModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SIPModule_ProvideVideoManager$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public IVideoManager get() {
    return provideVideoManager$purpleVrsMobile_z5GeneralRelease(module, sdkManagerProvider.get());
  }

  public static SIPModule_ProvideVideoManager$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    return new SIPModule_ProvideVideoManager$purpleVrsMobile_z5GeneralReleaseFactory(module, sdkManagerProvider);
  }

  /**
   * Static so a caller with a module and an SDK manager can build the video manager directly; a
   * null becomes a NullPointerException.
   */
  public static IVideoManager provideVideoManager$purpleVrsMobile_z5GeneralRelease(SIPModule instance, ISDKManager sdkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoManager$purpleVrsMobile_z5GeneralRelease(sdkManager));
  }
}
