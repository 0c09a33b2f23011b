/*
 * Fills the notificationViewModel field of a FirebasePushNotificationService after the service
 * object already exists, by assigning the field rather than passing it to a constructor.
 * injectMembers takes one view model from the provider and writes it through the static helper.
 */
package notification;

import dagger.MembersInjector;
import javax.inject.Provider;
import us.dorvobex.purplevrs.notification.NotificationViewModel;

public final class FirebasePushNotificationService_MembersInjector implements MembersInjector<FirebasePushNotificationService> {
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public FirebasePushNotificationService_MembersInjector(Provider<NotificationViewModel> notificationViewModelProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static MembersInjector<FirebasePushNotificationService> create(Provider<NotificationViewModel> notificationViewModelProvider) {
    return new FirebasePushNotificationService_MembersInjector(notificationViewModelProvider);
  }

  @Override
  public void injectMembers(FirebasePushNotificationService instance) {
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }

  public static void injectNotificationViewModel(FirebasePushNotificationService instance, NotificationViewModel notificationViewModel) {
    // This is a direct field write, so the field must be visible within this package. The value is
    // overwritten each time injection runs on the same instance.
    instance.notificationViewModel = notificationViewModel;
  }

}
