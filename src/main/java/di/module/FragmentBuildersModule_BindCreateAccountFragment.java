/*
 * Lets dagger.android inject a CreateAccountFragment through a dedicated subcomponent, which is
 * looked up by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;

/**
 * Listing the subcomponent here lets the parent component supply its Factory to the binding below.
 */
@Module(subcomponents = FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCreateAccountFragment {
  private FragmentBuildersModule_BindCreateAccountFragment() {
  }

  /**
   * Registers that Factory under CreateAccountFragment.class in the class-keyed injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {
    }
  }
}
