/*
 * Registers how to inject BaseActivity. The abstract binding adds the subcomponent's factory to
 * the injector map, keyed by BaseActivity.class, where dagger.android looks injectors up by an
 * instance's runtime class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.common.BaseActivity;

@Module(subcomponents = ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBaseActivity {
  /**
   * The private constructor is there because the module is read only for its annotations and
   * abstract binding.
   */
  private ActivityBuildersModule_BindBaseActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new child of the app component that sees all of its bindings.
   */
  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {
    }
  }
}
