/*
 * Lets dagger.android inject a FireflyTestDeviceFragment through its own subcomponent, which is
 * chosen by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment;

@Module(subcomponents = FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindFireflyTestDeviceFragment {
  private FragmentBuildersModule_BindFireflyTestDeviceFragment() {
  }

  /**
   * Registers the Factory under FireflyTestDeviceFragment.class; the lookup matches the exact
   * runtime class, so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FireflyTestDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FireflyTestDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FireflyTestDeviceFragmentSubcomponent extends AndroidInjector<FireflyTestDeviceFragment> {
    /**
     * Dagger implements create(instance), which returns the injector for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FireflyTestDeviceFragment> {
    }
  }
}
