/*
 * Lets dagger.android inject an IgnoreBatteryOptFragment through its own subcomponent, which is
 * found by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment;

/**
 * Declaring the subcomponent here lets the parent component supply its Factory.
 */
@Module(subcomponents = FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindIgnoreBatteryOptFragment {
  private FragmentBuildersModule_BindIgnoreBatteryOptFragment() {
  }

  /**
   * Maps IgnoreBatteryOptFragment.class to that Factory; a duplicate key in one component breaks
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(IgnoreBatteryOptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IgnoreBatteryOptFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IgnoreBatteryOptFragmentSubcomponent extends AndroidInjector<IgnoreBatteryOptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IgnoreBatteryOptFragment> {
    }
  }
}
