/*
 * Registers MainScreenActivity for dagger.android injection. It puts this subcomponent's factory
 * into the injector map under the activity's class, and that map is consulted when an instance of
 * that class is injected.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.MainScreenActivity;

@Module(subcomponents = ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindMainScreenActivity {
  /**
   * The private constructor is there because the module is only read for its annotations.
   */
  private ActivityBuildersModule_BindMainScreenActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainScreenActivitySubcomponent.Factory builder);

  /**
   * As a child of the app component, it exposes all app-wide bindings to the activity.
   */
  @Subcomponent
  public interface MainScreenActivitySubcomponent extends AndroidInjector<MainScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainScreenActivity> {
    }
  }
}
