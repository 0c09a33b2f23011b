/*
 * Lets dagger.android inject a DetailsPanelFragment through its own subcomponent, which is chosen
 * by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;

@Module(subcomponents = FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindDetailsPanelFragment {
  private FragmentBuildersModule_BindDetailsPanelFragment() {
  }

  /**
   * Maps DetailsPanelFragment.class to the Factory; a second binding with the same key fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsPanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsPanelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsPanelFragmentSubcomponent extends AndroidInjector<DetailsPanelFragment> {
    /**
     * create(instance) returns the injector that fills the fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsPanelFragment> {
    }
  }
}
