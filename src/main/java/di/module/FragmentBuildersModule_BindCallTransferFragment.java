/*
 * Lets dagger.android inject a CallTransferFragment through its own subcomponent, which is
 * selected by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;

/**
 * Declaring the subcomponent here is what makes its Factory injectable into the binding below.
 */
@Module(subcomponents = FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCallTransferFragment {
  private FragmentBuildersModule_BindCallTransferFragment() {
  }

  /**
   * Registers the Factory under CallTransferFragment.class in the multibound injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(CallTransferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallTransferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallTransferFragmentSubcomponent extends AndroidInjector<CallTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallTransferFragment> {
    }
  }
}
