/*
 * Lets dagger.android inject a VideoMailGreetingFragment through a dedicated subcomponent, which
 * is selected by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;

/**
 * The subcomponent is declared here so the parent component can provide its Factory.
 */
@Module(subcomponents = FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindEditVideoMailGreetingFragment {
  private FragmentBuildersModule_BindEditVideoMailGreetingFragment() {
  }

  /**
   * Maps VideoMailGreetingFragment.class to that Factory; a duplicate key in one component is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoMailGreetingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoMailGreetingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoMailGreetingFragmentSubcomponent extends AndroidInjector<VideoMailGreetingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoMailGreetingFragment> {
    }
  }
}
