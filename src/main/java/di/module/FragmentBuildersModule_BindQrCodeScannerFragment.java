/*
 * Declares the injector subcomponent for QrCodeScannerFragment and binds its factory into
 * dagger-android's class-keyed map.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment;

@Module(subcomponents = FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindQrCodeScannerFragment {
  private FragmentBuildersModule_BindQrCodeScannerFragment() {
  }

  /**
   * If no included module supplies this entry, injecting the fragment finds no factory for its
   * class and dagger-android throws IllegalArgumentException at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(QrCodeScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeScannerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeScannerFragment> {
    }
  }
}
