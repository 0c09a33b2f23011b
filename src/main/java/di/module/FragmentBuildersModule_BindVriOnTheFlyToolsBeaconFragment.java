/*
 * Sets up dagger-android injection for VriOnTheFlyToolsBeaconFragment through a dedicated
 * subcomponent whose factory is stored under the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment {
  private FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment() {
  }

  /**
   * Only the binding's key and type matter; the abstract method is never called, and Dagger
   * resolves the factory from the subcomponent declaration.
   */
  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsBeaconFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyToolsBeaconFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsBeaconFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsBeaconFragment> {
    }
  }
}
