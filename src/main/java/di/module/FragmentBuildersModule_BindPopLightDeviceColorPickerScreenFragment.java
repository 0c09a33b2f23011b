/*
 * Lets dagger.android inject a PopLightDeviceColorPickerScreenFragment through a dedicated
 * subcomponent, which is chosen by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;

/**
 * Listing the subcomponent lets the parent component build the Factory that the binding below
 * takes.
 */
@Module(subcomponents = FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment {
  private FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment() {
  }

  /**
   * Adds the Factory under PopLightDeviceColorPickerScreenFragment.class; the lookup uses the
   * exact runtime class, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PopLightDeviceColorPickerScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PopLightDeviceColorPickerScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceColorPickerScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopLightDeviceColorPickerScreenFragment> {
    }
  }
}
