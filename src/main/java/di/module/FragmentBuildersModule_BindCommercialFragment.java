/*
 * Lets dagger.android inject a CommercialFragment through its own subcomponent, which is looked up
 * by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment;

@Module(subcomponents = FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCommercialFragment {
  private FragmentBuildersModule_BindCommercialFragment() {
  }

  /**
   * Adds the Factory to the injector map keyed by CommercialFragment.class; the same key bound
   * twice fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CommercialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommercialFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommercialFragmentSubcomponent extends AndroidInjector<CommercialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommercialFragment> {
    }
  }
}
