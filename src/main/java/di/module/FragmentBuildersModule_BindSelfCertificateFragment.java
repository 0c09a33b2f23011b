/*
 * Adds SelfCertificateFragment to the fragments dagger-android can inject, via a subcomponent
 * declared here and a map entry keyed by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;

@Module(subcomponents = FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindSelfCertificateFragment {
  /**
   * The module is abstract with a private constructor because its one binding method is abstract;
   * Dagger reads it and never instantiates it.
   */
  private FragmentBuildersModule_BindSelfCertificateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelfCertificateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfCertificateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelfCertificateFragmentSubcomponent extends AndroidInjector<SelfCertificateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfCertificateFragment> {
    }
  }
}
