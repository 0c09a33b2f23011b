/*
 * Registers with dagger-android how PurpleMailVideoFragment gets its dependencies: a subcomponent
 * whose factory is put into the fragment-injector map under that fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;

@Module(subcomponents = FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPurpleMailVideoFragment {
  private FragmentBuildersModule_BindPurpleMailVideoFragment() {
  }

  /**
   * The map key is the fragment's Class, so a second binding with the same key in another included
   * module would make Dagger reject the graph as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PurpleMailVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurpleMailVideoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurpleMailVideoFragmentSubcomponent extends AndroidInjector<PurpleMailVideoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurpleMailVideoFragment> {
    }
  }
}
