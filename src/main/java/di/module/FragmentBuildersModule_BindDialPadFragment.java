/*
 * Lets dagger.android inject a DialPadFragment through a dedicated subcomponent, which is found by
 * its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;

/**
 * Without this subcomponents entry, the Factory parameter below would have no binding.
 */
@Module(subcomponents = FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindDialPadFragment {
  private FragmentBuildersModule_BindDialPadFragment() {
  }

  /**
   * Adds the Factory to the injector map under DialPadFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(DialPadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialPadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DialPadFragmentSubcomponent extends AndroidInjector<DialPadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialPadFragment> {
    }
  }
}
