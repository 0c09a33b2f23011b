/*
 * Gives VriOnTheFlyToolsBeaconEmulationFragment an injector subcomponent and enters that
 * subcomponent's factory into dagger-android's map, keyed by the fragment class, so the
 * dispatching injector can find it.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment {
  private FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsBeaconEmulationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsBeaconEmulationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsBeaconEmulationFragment> {
    }
  }
}
