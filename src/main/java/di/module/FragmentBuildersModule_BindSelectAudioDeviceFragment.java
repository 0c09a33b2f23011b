/*
 * Registers SelectAudioDeviceFragment with dagger-android's dispatching injector through a
 * per-fragment subcomponent whose factory is keyed by the fragment class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment;

@Module(subcomponents = FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindSelectAudioDeviceFragment {
  private FragmentBuildersModule_BindSelectAudioDeviceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectAudioDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAudioDeviceFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is made for each fragment instance that is injected, since the factory's
   * create call receives that instance.
   */
  @Subcomponent
  public interface SelectAudioDeviceFragmentSubcomponent extends AndroidInjector<SelectAudioDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAudioDeviceFragment> {
    }
  }
}
