/*
 * Lets VCOSettingsActivity be injected by dagger.android. The abstract binding puts this
 * subcomponent's factory into the class-keyed injector map, so injecting that activity builds a
 * child graph of the app component.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;

@Module(subcomponents = ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindVCOSettingsActivity {
  private ActivityBuildersModule_BindVCOSettingsActivity() {
  }

  /**
   * The lookup uses the runtime class, so only VCOSettingsActivity itself matches, not its
   * subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(VCOSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VCOSettingsActivitySubcomponent.Factory builder);

  /**
   * Created anew for each injected instance and discarded after filling its members.
   */
  @Subcomponent
  public interface VCOSettingsActivitySubcomponent extends AndroidInjector<VCOSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VCOSettingsActivity> {
    }
  }
}
