/*
 * Lets dagger.android inject a CallStatisticsFragment through a dedicated subcomponent, which is
 * looked up by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;

@Module(subcomponents = FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCallStatisticsFragment {
  private FragmentBuildersModule_BindCallStatisticsFragment() {
  }

  /**
   * Maps CallStatisticsFragment.class to the subcomponent Factory; a duplicate key in one
   * component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CallStatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallStatisticsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallStatisticsFragmentSubcomponent extends AndroidInjector<CallStatisticsFragment> {
    /**
     * Dagger implements create(instance), which returns the injector for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallStatisticsFragment> {
    }
  }
}
