/*
 * Lets dagger.android inject a PlaceDetailsFragment through its own subcomponent, which is found
 * by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ui.placedetails.PlaceDetailsFragment;

/**
 * Without this subcomponents entry, the Factory parameter below would have no binding.
 */
@Module(subcomponents = FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindPlaceDetailsFragment {
  private FragmentBuildersModule_BindPlaceDetailsFragment() {
  }

  /**
   * Keys that Factory by PlaceDetailsFragment.class in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaceDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlaceDetailsFragmentSubcomponent extends AndroidInjector<PlaceDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceDetailsFragment> {
    }
  }
}
