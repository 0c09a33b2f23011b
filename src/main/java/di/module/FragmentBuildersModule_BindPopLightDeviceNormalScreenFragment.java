/*
 * Lets dagger.android inject a PopLightDeviceNormalScreenFragment through its own subcomponent,
 * which is chosen by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;

@Module(subcomponents = FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment {
  private FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment() {
  }

  /**
   * Maps PopLightDeviceNormalScreenFragment.class to the Factory; a second entry with that key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PopLightDeviceNormalScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceNormalScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PopLightDeviceNormalScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceNormalScreenFragment> {
    /**
     * Dagger implements create(instance), which returns the injector for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopLightDeviceNormalScreenFragment> {
    }
  }
}
