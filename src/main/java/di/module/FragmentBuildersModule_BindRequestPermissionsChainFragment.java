/*
 * Sets up dagger-android injection for RequestPermissionsChainFragment by pairing the fragment's
 * class with the factory of a subcomponent declared inside this module.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;

@Module(subcomponents = FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindRequestPermissionsChainFragment {
  private FragmentBuildersModule_BindRequestPermissionsChainFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RequestPermissionsChainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestPermissionsChainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RequestPermissionsChainFragmentSubcomponent extends AndroidInjector<RequestPermissionsChainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestPermissionsChainFragment> {
    }
  }
}
