/*
 * Wires injection for QrCodeResultEmployeeIdDialogFragment into dagger-android, so that when the
 * fragment asks to be injected the dispatching injector finds this subcomponent's factory by the
 * fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;

@Module(subcomponents = FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment {
  /**
   * The constructor is private because the module holds only abstract binding declarations, so
   * Dagger never needs an instance of it.
   */
  private FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QrCodeResultEmployeeIdDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrCodeResultEmployeeIdDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultEmployeeIdDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeResultEmployeeIdDialogFragment> {
    }
  }
}
