/*
 * Makes QrCodeResultPinCodeDialogFragment injectable through dagger-android by declaring its
 * subcomponent and binding that subcomponent's factory into the map keyed by fragment class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment;

@Module(subcomponents = FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment {
  private FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QrCodeResultPinCodeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultPinCodeDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrCodeResultPinCodeDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultPinCodeDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeResultPinCodeDialogFragment> {
    }
  }
}
