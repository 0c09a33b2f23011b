/*
 * Lets dagger.android inject a NumberLookupFragment through its own subcomponent, which is looked
 * up by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ui.numberlookup.NumberLookupFragment;

/**
 * Declaring the subcomponent here lets the parent component supply its Factory.
 */
@Module(subcomponents = FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindNumberLookupFragment {
  private FragmentBuildersModule_BindNumberLookupFragment() {
  }

  /**
   * Registers that Factory under NumberLookupFragment.class in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(NumberLookupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NumberLookupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NumberLookupFragmentSubcomponent extends AndroidInjector<NumberLookupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NumberLookupFragment> {
    }
  }
}
