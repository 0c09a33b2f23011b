/*
 * Lets dagger.android inject a LoginFragment through a dedicated subcomponent, which is looked up
 * by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.login.LoginFragment;

@Module(subcomponents = FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindLoginFragment {
  private FragmentBuildersModule_BindLoginFragment() {
  }

  /**
   * Stores the Factory under LoginFragment.class; binding the same key twice fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * create(instance) returns the injector for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
