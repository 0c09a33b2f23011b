/*
 * Registers VriOnTheFlyToolsFragment with dagger-android via a nested subcomponent and a map entry
 * that links the fragment class to that subcomponent's factory.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsFragment {
  /**
   * Nothing instantiates this module; the private constructor keeps it that way, since it only
   * declares an abstract binding.
   */
  private FragmentBuildersModule_BindVriOnTheFlyToolsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyToolsFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsFragment> {
    }
  }
}
