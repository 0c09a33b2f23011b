/*
 * Registers BaseTabContentFragment for dagger.android injection. The class-keyed map entry points
 * to this subcomponent's factory, which builds a child graph and fills the fragment's @Inject
 * members on each injection.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;

@Module(subcomponents = FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindBaseTabContentFragment {
  private FragmentBuildersModule_BindBaseTabContentFragment() {
  }

  /**
   * The key is BaseTabContentFragment.class itself, so an instance of a subclass finds this entry
   * only if the subclass is also mapped.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseTabContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseTabContentFragmentSubcomponent.Factory builder);

  /**
   * A fresh child of the app component is created for each injection.
   */
  @Subcomponent
  public interface BaseTabContentFragmentSubcomponent extends AndroidInjector<BaseTabContentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseTabContentFragment> {
    }
  }
}
