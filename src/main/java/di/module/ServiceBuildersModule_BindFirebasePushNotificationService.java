/*
 * Registers FirebasePushNotificationService for member injection. A subcomponent factory is bound
 * into a map keyed by the service class, which is where dagger.android looks up the injector for
 * that service.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import notification.FirebasePushNotificationService;

@Module(subcomponents = ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.class)
public abstract class ServiceBuildersModule_BindFirebasePushNotificationService {
  /**
   * The module is abstract and only declares bindings, so this private constructor keeps it from
   * ever being instantiated.
   */
  private ServiceBuildersModule_BindFirebasePushNotificationService() {
  }

  @Binds
  @IntoMap
  @ClassKey(FirebasePushNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebasePushNotificationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirebasePushNotificationServiceSubcomponent extends AndroidInjector<FirebasePushNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebasePushNotificationService> {
    }
  }
}
