/*
 * Connects QrCodeResultTimerDialogFragment to dagger-android: a parent component that includes
 * this module gains an entry mapping that fragment's class to a factory for its own injector
 * subcomponent.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment;

@Module(subcomponents = FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindQrCodeResultTimerDialogFragment {
  private FragmentBuildersModule_BindQrCodeResultTimerDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QrCodeResultTimerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultTimerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrCodeResultTimerDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultTimerDialogFragment> {
    /**
     * The factory takes the fragment instance itself through the inherited create method and
     * returns an injector bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeResultTimerDialogFragment> {
    }
  }
}
