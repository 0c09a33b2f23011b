/*
 * Lets dagger.android inject a CallHistoryDetailsFragment through a dedicated subcomponent, which
 * is looked up by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;

@Module(subcomponents = FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCallHistoryDetailsFragment {
  private FragmentBuildersModule_BindCallHistoryDetailsFragment() {
  }

  /**
   * Puts the Factory into the map keyed by CallHistoryDetailsFragment.class; a second entry with
   * the same key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CallHistoryDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallHistoryDetailsFragmentSubcomponent extends AndroidInjector<CallHistoryDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallHistoryDetailsFragment> {
    }
  }
}
