/*
 * Makes AgreementFragment injectable through dagger.android. This subcomponent's factory is put
 * into the injector map under the fragment's class, so each injection builds a child graph of the
 * app component.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;

@Module(subcomponents = FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAgreementFragment {
  private FragmentBuildersModule_BindAgreementFragment() {
  }

  /**
   * The class key is matched against the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementFragmentSubcomponent.Factory builder);

  /**
   * Each injection gets its own short-lived subcomponent that can reach app-wide bindings.
   */
  @Subcomponent
  public interface AgreementFragmentSubcomponent extends AndroidInjector<AgreementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreementFragment> {
    }
  }
}
