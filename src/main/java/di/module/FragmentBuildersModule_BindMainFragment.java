/*
 * Lets dagger.android inject a MainFragment through a dedicated subcomponent, which is found by
 * its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.main.MainFragment;

@Module(subcomponents = FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindMainFragment {
  private FragmentBuildersModule_BindMainFragment() {
  }

  /**
   * Adds the Factory under MainFragment.class; a duplicate key in one component breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    /**
     * Dagger implements create(instance) for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {
    }
  }
}
