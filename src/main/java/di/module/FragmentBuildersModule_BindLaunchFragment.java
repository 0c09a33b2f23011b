/*
 * Lets dagger.android inject a LaunchFragment through its own subcomponent, which is found by the
 * fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;

/**
 * Listing the subcomponent lets the parent component provide the Factory used below.
 */
@Module(subcomponents = FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindLaunchFragment {
  private FragmentBuildersModule_BindLaunchFragment() {
  }

  /**
   * Keys that Factory by LaunchFragment.class in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(LaunchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaunchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LaunchFragmentSubcomponent extends AndroidInjector<LaunchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchFragment> {
    }
  }
}
