/*
 * Makes VriOnTheFlyToolsEmployeeIdFragment injectable by dagger-android, declaring its
 * subcomponent and placing the subcomponent factory into the fragment-injector map under the
 * fragment class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment {
  private FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsEmployeeIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory builder);

  /**
   * dagger-android asks the factory for a new injector bound to the fragment instance, then calls
   * inject on it, so one subcomponent exists per injection.
   */
  @Subcomponent
  public interface VriOnTheFlyToolsEmployeeIdFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsEmployeeIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsEmployeeIdFragment> {
    }
  }
}
