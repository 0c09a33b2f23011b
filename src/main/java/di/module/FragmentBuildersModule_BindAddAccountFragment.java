/*
 * Maps AddAccountFragment.class to this subcomponent's factory in the injector map. When the
 * fragment is injected, dagger.android finds this factory by the fragment's class and creates a
 * child of the app component.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;

@Module(subcomponents = FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAddAccountFragment {
  /**
   * The private constructor is there because the module is used only for its annotations.
   */
  private FragmentBuildersModule_BindAddAccountFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAccountFragmentSubcomponent.Factory builder);

  /**
   * A separate subcomponent is created for every fragment instance that is injected.
   */
  @Subcomponent
  public interface AddAccountFragmentSubcomponent extends AndroidInjector<AddAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAccountFragment> {
    }
  }
}
