/*
 * Supplies IChatManager by handing the SDK manager from its provider to the SIPModule and failing
 * on a null result. Its only input is the SDK manager, so the chat manager cannot be built before
 * that manager and the certificate repository beneath it.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.ISDKManager;

public final class SIPModule_ProvideChatManager$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IChatManager> {
  private final SIPModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SIPModule_ProvideChatManager$purpleVrsMobile_z5GeneralReleaseFactory(SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public IChatManager get() {
    // Resolves the SDK manager on every call; no chat manager is stored.
    return provideChatManager$purpleVrsMobile_z5GeneralRelease(module, sdkManagerProvider.get());
  }

  public static SIPModule_ProvideChatManager$purpleVrsMobile_z5GeneralReleaseFactory create(SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    return new SIPModule_ProvideChatManager$purpleVrsMobile_z5GeneralReleaseFactory(module, sdkManagerProvider);
  }

  public static IChatManager provideChatManager$purpleVrsMobile_z5GeneralRelease(SIPModule instance, ISDKManager sdkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatManager$purpleVrsMobile_z5GeneralRelease(sdkManager));
  }
}
