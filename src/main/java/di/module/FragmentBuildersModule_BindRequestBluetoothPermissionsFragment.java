/*
 * Supplies dagger-android with an injector subcomponent for RequestPermissionsFragment and files
 * its factory in the map under that class key.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment;

@Module(subcomponents = FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindRequestBluetoothPermissionsFragment {
  private FragmentBuildersModule_BindRequestBluetoothPermissionsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RequestPermissionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestPermissionsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector for that one fragment type, so its inject method
   * accepts only RequestPermissionsFragment instances and their subclasses.
   */
  @Subcomponent
  public interface RequestPermissionsFragmentSubcomponent extends AndroidInjector<RequestPermissionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestPermissionsFragment> {
    }
  }
}
