/*
 * Adds an injector factory for BlockedNumbersActivity to the class-keyed injector map. When that
 * activity is injected, dagger.android finds this entry by the activity's runtime class and
 * creates the subcomponent below.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;

@Module(subcomponents = ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBlockedNumbersActivity {
  /**
   * The module is never instantiated, so the private constructor blocks creation.
   */
  private ActivityBuildersModule_BindBlockedNumbersActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BlockedNumbersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedNumbersActivitySubcomponent.Factory builder);

  /**
   * It is a child of the app component, so the activity can receive any app-wide binding.
   */
  @Subcomponent
  public interface BlockedNumbersActivitySubcomponent extends AndroidInjector<BlockedNumbersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedNumbersActivity> {
    }
  }
}
