/*
 * Lets dagger.android inject a CallFragment through its own subcomponent, which is found by the
 * fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.call.CallFragment;

/**
 * Listing the subcomponent here lets the parent component supply the Factory that the binding
 * below needs.
 */
@Module(subcomponents = FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCallFragment {
  private FragmentBuildersModule_BindCallFragment() {
  }

  /**
   * Adds that Factory to the class-keyed injector map under CallFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallFragmentSubcomponent extends AndroidInjector<CallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallFragment> {
    }
  }
}
