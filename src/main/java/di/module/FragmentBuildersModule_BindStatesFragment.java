/*
 * Registers StatesFragment with dagger-android: a subcomponent injects it, and that subcomponent's
 * factory is published in the class-keyed map.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.states.StatesFragment;

@Module(subcomponents = FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindStatesFragment {
  private FragmentBuildersModule_BindStatesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(StatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatesFragmentSubcomponent extends AndroidInjector<StatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatesFragment> {
    }
  }
}
