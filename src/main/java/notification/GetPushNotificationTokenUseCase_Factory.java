/*
 * Supplies GetPushNotificationTokenUseCase, which takes no dependencies.
 */
package notification;

import dagger.internal.Factory;

public final class GetPushNotificationTokenUseCase_Factory implements Factory<GetPushNotificationTokenUseCase> {
  @Override
  public GetPushNotificationTokenUseCase get() {
    return newInstance();
  }

  public static GetPushNotificationTokenUseCase_Factory create() {
    // Returns one shared factory, created lazily by the holder class on first access. get still
    // builds a new use case on every call.
    return InstanceHolder.INSTANCE;
  }

  public static GetPushNotificationTokenUseCase newInstance() {
    return new GetPushNotificationTokenUseCase();
  }

  private static final class InstanceHolder {
    private static final GetPushNotificationTokenUseCase_Factory INSTANCE = new GetPushNotificationTokenUseCase_Factory();
  }

}
