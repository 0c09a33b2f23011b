/*
 * Lets dagger.android inject a FormFragment through a dedicated subcomponent, which is looked up
 * by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment;

/**
 * This subcomponents entry is what makes the Factory parameter below injectable.
 */
@Module(subcomponents = FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindFormFragment {
  private FragmentBuildersModule_BindFormFragment() {
  }

  /**
   * Keys the Factory by FormFragment.class in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(FormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FormFragmentSubcomponent extends AndroidInjector<FormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FormFragment> {
    }
  }
}
