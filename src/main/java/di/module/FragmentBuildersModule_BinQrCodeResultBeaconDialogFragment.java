/*
 * Registers QrCodeResultBeaconDialogFragment for dagger.android injection. The abstract binding
 * adds this subcomponent's factory to the injector map under the fragment's class. Injecting an
 * instance looks up that map by runtime class, builds a child graph of the app component and fills
 * the fragment's @Inject members.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment;

@Module(subcomponents = FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment {
  /**
   * The private constructor blocks instances, because the module is only read for its annotations.
   */
  private FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QrCodeResultBeaconDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultBeaconDialogFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is created for each injected fragment.
   */
  @Subcomponent
  public interface QrCodeResultBeaconDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultBeaconDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeResultBeaconDialogFragment> {
    }
  }
}
