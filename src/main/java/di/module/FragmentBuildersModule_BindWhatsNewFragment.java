/*
 * Registers WhatsNewFragment with dagger-android through a nested injector subcomponent and a map
 * binding keyed by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;

@Module(subcomponents = FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindWhatsNewFragment {
  private FragmentBuildersModule_BindWhatsNewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WhatsNewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatsNewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {
    }
  }
}
