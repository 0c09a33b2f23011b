/*
 * Gives QrCodeResultLocationDialogFragment a dedicated subcomponent and publishes its factory in
 * the class-keyed injector map that dagger-android reads at injection time.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment;

@Module(subcomponents = FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindQrCodeResultLocationDialogFragment {
  private FragmentBuildersModule_BindQrCodeResultLocationDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QrCodeResultLocationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultLocationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrCodeResultLocationDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultLocationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeResultLocationDialogFragment> {
    }
  }
}
