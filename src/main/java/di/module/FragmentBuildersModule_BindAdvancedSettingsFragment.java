/*
 * Registers AdvancedSettingsFragment for injection. The abstract binding places this
 * subcomponent's factory into the class-keyed map, and dagger.android uses that map to build a
 * child graph when an AdvancedSettingsFragment instance is injected.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;

@Module(subcomponents = FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAdvancedSettingsFragment {
  /**
   * The module is never created; the private constructor prevents it.
   */
  private FragmentBuildersModule_BindAdvancedSettingsFragment() {
  }

  /**
   * The lookup matches only on exact runtime class, so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdvancedSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvancedSettingsFragmentSubcomponent.Factory builder);

  /**
   * A new instance is made per injection call.
   */
  @Subcomponent
  public interface AdvancedSettingsFragmentSubcomponent extends AndroidInjector<AdvancedSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvancedSettingsFragment> {
    }
  }
}
