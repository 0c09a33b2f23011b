/*
 * Registers VriOnTheFlyDeepLinkFragment for dagger-android injection: its subcomponent is declared
 * here and the factory is bound into the map by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment {
  private FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment() {
  }

  /**
   * Removing this binding while the fragment still requests injection leaves no map entry for its
   * class, and injection fails at runtime rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyDeepLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyDeepLinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyDeepLinkFragmentSubcomponent extends AndroidInjector<VriOnTheFlyDeepLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyDeepLinkFragment> {
    }
  }
}
