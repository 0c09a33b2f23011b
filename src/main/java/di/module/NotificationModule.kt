/*
 * Binds one NotificationInitializer, made with its no-argument constructor, for the Singleton
 * scope.
 */
package di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import us.dorvobex.purplevrs.notification.NotificationInitializer

@Module
class NotificationModule {

    @Provides
    @Singleton
    internal fun provideNotificationInitializer(): NotificationInitializer = NotificationInitializer()
}
