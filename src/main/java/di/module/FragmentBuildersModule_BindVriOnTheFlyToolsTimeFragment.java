/*
 * Lets dagger-android inject VriOnTheFlyToolsTimeFragment, using a subcomponent declared here
 * whose factory is bound into the class-keyed injector map.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment;

@Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment {
  private FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(VriOnTheFlyToolsTimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsTimeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VriOnTheFlyToolsTimeFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsTimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsTimeFragment> {
    }
  }
}
