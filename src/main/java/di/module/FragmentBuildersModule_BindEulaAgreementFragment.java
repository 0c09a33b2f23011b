/*
 * Lets dagger.android inject an EulaAgreementFragment through its own subcomponent, which is
 * looked up by its class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment;

@Module(subcomponents = FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindEulaAgreementFragment {
  private FragmentBuildersModule_BindEulaAgreementFragment() {
  }

  /**
   * Stores the Factory under EulaAgreementFragment.class in the class-keyed injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(EulaAgreementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EulaAgreementFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EulaAgreementFragmentSubcomponent extends AndroidInjector<EulaAgreementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EulaAgreementFragment> {
    }
  }
}
