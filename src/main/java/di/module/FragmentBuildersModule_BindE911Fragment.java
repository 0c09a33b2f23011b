/*
 * Lets dagger.android inject an E911Fragment through its own subcomponent, which is looked up by
 * the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.e911address.E911Fragment;

@Module(subcomponents = FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindE911Fragment {
  private FragmentBuildersModule_BindE911Fragment() {
  }

  /**
   * Keys the Factory by E911Fragment.class, where the dispatching injector finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(E911Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(E911FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface E911FragmentSubcomponent extends AndroidInjector<E911Fragment> {
    /**
     * Dagger implements create(instance) for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<E911Fragment> {
    }
  }
}
