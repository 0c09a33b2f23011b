/*
 * Lets dagger.android inject a FireflyConnectFragment through a dedicated subcomponent, which is
 * found by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment;

/**
 * Listing the subcomponent lets the parent component build the Factory used below.
 */
@Module(subcomponents = FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindFireflyConnectFragment {
  private FragmentBuildersModule_BindFireflyConnectFragment() {
  }

  /**
   * Maps FireflyConnectFragment.class to the Factory; binding the same key twice fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FireflyConnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FireflyConnectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FireflyConnectFragmentSubcomponent extends AndroidInjector<FireflyConnectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FireflyConnectFragment> {
    }
  }
}
