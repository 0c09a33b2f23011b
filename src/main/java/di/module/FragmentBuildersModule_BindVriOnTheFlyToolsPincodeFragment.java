/*
 * Connects VriOnTheFlyToolsPincodeFragment to dagger-android by binding the factory of its own
 * subcomponent into the map that the dispatching injector consults by fragment class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment {
  private FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsPincodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyToolsPincodeFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsPincodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsPincodeFragment> {
    }
  }
}
