/*
 * Lets dagger.android inject a PurpleMailFragment through a dedicated subcomponent, which is
 * looked up by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;

/**
 * Without this subcomponents entry, the Factory parameter below would have no binding.
 */
@Module(subcomponents = FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPurpleMailFragment {
  private FragmentBuildersModule_BindPurpleMailFragment() {
  }

  /**
   * Keys that Factory by PurpleMailFragment.class; a duplicate key in one component is a build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(PurpleMailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurpleMailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurpleMailFragmentSubcomponent extends AndroidInjector<PurpleMailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurpleMailFragment> {
    }
  }
}
