/*
 * Lets dagger-android inject SendDtmfDialPadFragment: the subcomponent below is its injector, and
 * the @Binds method places that injector's factory in the class-keyed map.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;

@Module(subcomponents = FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindSendDtmfDialPadFragment {
  private FragmentBuildersModule_BindSendDtmfDialPadFragment() {
  }

  /**
   * The wildcard return type lets factories for many different fragment types share one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(SendDtmfDialPadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendDtmfDialPadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SendDtmfDialPadFragmentSubcomponent extends AndroidInjector<SendDtmfDialPadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendDtmfDialPadFragment> {
    }
  }
}
