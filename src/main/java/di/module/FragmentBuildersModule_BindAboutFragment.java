/*
 * Puts an injector factory for AboutFragment into the class-keyed map that dagger.android uses.
 * When an AboutFragment is injected, this entry creates a child graph that can reach every
 * app-wide binding.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.about.AboutFragment;

@Module(subcomponents = FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAboutFragment {
  private FragmentBuildersModule_BindAboutFragment() {
  }

  /**
   * Only the exact class matches, so a subclass would need its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is made per injection call.
   */
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {
    }
  }
}
