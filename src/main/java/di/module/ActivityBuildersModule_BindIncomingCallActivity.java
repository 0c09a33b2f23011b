/*
 * Maps IncomingCallActivity.class to this subcomponent's factory. Injecting that activity looks up
 * the map by its exact runtime class, creates a child graph and fills the activity's @Inject
 * members.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;

@Module(subcomponents = ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindIncomingCallActivity {
  private ActivityBuildersModule_BindIncomingCallActivity() {
  }

  /**
   * The key is the exact class, so a subclass of IncomingCallActivity would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(IncomingCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomingCallActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injection call and is not kept afterwards.
   */
  @Subcomponent
  public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomingCallActivity> {
    }
  }
}
