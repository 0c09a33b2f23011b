/*
 * Lets dagger.android inject a KeyboardFragment through its own subcomponent, which is looked up
 * by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;

/**
 * Without this subcomponents entry, the Factory below would have no binding.
 */
@Module(subcomponents = FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindKeyboardFragment {
  private FragmentBuildersModule_BindKeyboardFragment() {
  }

  /**
   * Registers that Factory under KeyboardFragment.class in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KeyboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KeyboardFragmentSubcomponent extends AndroidInjector<KeyboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KeyboardFragment> {
    }
  }
}
