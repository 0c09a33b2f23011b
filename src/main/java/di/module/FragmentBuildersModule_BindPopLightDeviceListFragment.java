/*
 * Lets dagger.android inject a PopLightDeviceListFragment through a dedicated subcomponent, which
 * is found by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;

/**
 * Declaring the subcomponent here lets the parent component supply its Factory.
 */
@Module(subcomponents = FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPopLightDeviceListFragment {
  private FragmentBuildersModule_BindPopLightDeviceListFragment() {
  }

  /**
   * Registers the Factory under PopLightDeviceListFragment.class; a duplicate key in one component
   * breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PopLightDeviceListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PopLightDeviceListFragmentSubcomponent extends AndroidInjector<PopLightDeviceListFragment> {
    /**
     * create(instance) yields the injector for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopLightDeviceListFragment> {
    }
  }
}
