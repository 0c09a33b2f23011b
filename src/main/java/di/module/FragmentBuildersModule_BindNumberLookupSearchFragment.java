/*
 * Lets dagger.android inject a NumberLookupSearchFragment through a dedicated subcomponent, which
 * is selected by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ui.numberlookup.NumberLookupSearchFragment;

@Module(subcomponents = FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindNumberLookupSearchFragment {
  private FragmentBuildersModule_BindNumberLookupSearchFragment() {
  }

  /**
   * Maps NumberLookupSearchFragment.class to the Factory; a second entry with that key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(NumberLookupSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NumberLookupSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NumberLookupSearchFragmentSubcomponent extends AndroidInjector<NumberLookupSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NumberLookupSearchFragment> {
    }
  }
}
