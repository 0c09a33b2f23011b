/*
 * Declares the dagger-android injector subcomponent for VriOnTheFlyToolsLocationFragment and binds
 * its factory into the class-keyed map so injection of that fragment can be dispatched.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment {
  private FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment() {
  }

  /**
   * The ClassKey refers to the imported VriOnTheFlyToolsLocationFragment class, so the entry
   * matches only fragments of that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsLocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyToolsLocationFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsLocationFragment> {
    }
  }
}
