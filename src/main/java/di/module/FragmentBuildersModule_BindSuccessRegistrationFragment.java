/*
 * Provides the dagger-android wiring for SuccessRegistrationFragment, declaring its injector
 * subcomponent and binding the subcomponent's factory into the map under the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;

@Module(subcomponents = FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindSuccessRegistrationFragment {
  private FragmentBuildersModule_BindSuccessRegistrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SuccessRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessRegistrationFragmentSubcomponent.Factory builder);

  /**
   * Because the subcomponent lists no modules of its own, it can supply only what the parent
   * component already binds.
   */
  @Subcomponent
  public interface SuccessRegistrationFragmentSubcomponent extends AndroidInjector<SuccessRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessRegistrationFragment> {
    }
  }
}
