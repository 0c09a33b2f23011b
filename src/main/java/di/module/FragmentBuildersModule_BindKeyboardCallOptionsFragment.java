/*
 * Lets dagger.android inject a KeyboardCallOptionsFragment through a dedicated subcomponent, which
 * is selected by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment;

@Module(subcomponents = FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindKeyboardCallOptionsFragment {
  private FragmentBuildersModule_BindKeyboardCallOptionsFragment() {
  }

  /**
   * Adds the Factory under KeyboardCallOptionsFragment.class; the same key bound twice fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyboardCallOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KeyboardCallOptionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KeyboardCallOptionsFragmentSubcomponent extends AndroidInjector<KeyboardCallOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KeyboardCallOptionsFragment> {
    }
  }
}
