/*
 * Lets dagger.android inject a CallHistoryFragment through its own subcomponent, which is chosen
 * by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;

/**
 * Without this subcomponents entry, the parent component could not provide the Factory parameter
 * below.
 */
@Module(subcomponents = FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCallHistoryFragment {
  private FragmentBuildersModule_BindCallHistoryFragment() {
  }

  /**
   * Maps CallHistoryFragment.class to that Factory, so a dispatching injector can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(CallHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallHistoryFragmentSubcomponent extends AndroidInjector<CallHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallHistoryFragment> {
    }
  }
}
