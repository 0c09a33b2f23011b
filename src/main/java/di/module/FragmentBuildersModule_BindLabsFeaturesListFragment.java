/*
 * Lets dagger.android inject a LabsFeaturesListFragment through a dedicated subcomponent, which is
 * chosen by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;

@Module(subcomponents = FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindLabsFeaturesListFragment {
  private FragmentBuildersModule_BindLabsFeaturesListFragment() {
  }

  /**
   * Maps LabsFeaturesListFragment.class to the Factory; a duplicate key in one component is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(LabsFeaturesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabsFeaturesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LabsFeaturesListFragmentSubcomponent extends AndroidInjector<LabsFeaturesListFragment> {
    /**
     * Dagger implements create(instance), which returns the injector that fills the fragment's
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabsFeaturesListFragment> {
    }
  }
}
