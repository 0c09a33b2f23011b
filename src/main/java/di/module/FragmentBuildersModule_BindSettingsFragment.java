/*
 * Declares SettingsFragment's dagger-android injector subcomponent and binds its factory into the
 * map keyed by fragment class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;

@Module(subcomponents = FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindSettingsFragment {
  private FragmentBuildersModule_BindSettingsFragment() {
  }

  /**
   * The key is the exact class; a subclass of SettingsFragment would need its own entry, since
   * lookup uses the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
