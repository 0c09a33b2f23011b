/*
 * Makes SendSecondNumberFragment injectable through dagger-android by binding its subcomponent
 * factory under the fragment's class in the injector map.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;

@Module(subcomponents = FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindSendSecondNumberFragment {
  private FragmentBuildersModule_BindSendSecondNumberFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SendSecondNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendSecondNumberFragmentSubcomponent.Factory builder);

  /**
   * Injection happens when the fragment calls into dagger-android, which looks up this entry by
   * the fragment's runtime class and passes the fragment to the created injector's inject method.
   */
  @Subcomponent
  public interface SendSecondNumberFragmentSubcomponent extends AndroidInjector<SendSecondNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendSecondNumberFragment> {
    }
  }
}
