/*
 * Lets dagger.android inject a LogsFragment through its own subcomponent, which is chosen by the
 * fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;

/**
 * The subcomponents entry is what lets the Factory parameter below be provided.
 */
@Module(subcomponents = FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindLogsFragment {
  private FragmentBuildersModule_BindLogsFragment() {
  }

  /**
   * Maps LogsFragment.class to that Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LogsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LogsFragmentSubcomponent extends AndroidInjector<LogsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogsFragment> {
    }
  }
}
