/*
 * Lets dagger.android inject a PopLightDeviceIncomingCallScreenFragment through its own
 * subcomponent, which is looked up by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;

@Module(subcomponents = FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment {
  private FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment() {
  }

  /**
   * Maps PopLightDeviceIncomingCallScreenFragment.class to that Factory; binding the same key
   * twice in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(PopLightDeviceIncomingCallScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PopLightDeviceIncomingCallScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceIncomingCallScreenFragment> {
    /**
     * Dagger implements create(instance), which returns the injector that fills the fragment's
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopLightDeviceIncomingCallScreenFragment> {
    }
  }
}
