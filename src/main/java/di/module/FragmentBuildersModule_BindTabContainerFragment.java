/*
 * Wires TabContainerFragment into dagger-android by binding a factory for its own injector
 * subcomponent into the map keyed by fragment class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;

@Module(subcomponents = FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTabContainerFragment {
  private FragmentBuildersModule_BindTabContainerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TabContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TabContainerFragmentSubcomponent extends AndroidInjector<TabContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabContainerFragment> {
    }
  }
}
