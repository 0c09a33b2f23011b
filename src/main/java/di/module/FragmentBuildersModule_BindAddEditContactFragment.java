/*
 * Adds AddEditContactFragment to the dagger.android injector map. The entry's key is the
 * fragment's class and its value is this subcomponent's factory, which builds a child graph each
 * time an instance is injected.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;

@Module(subcomponents = FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAddEditContactFragment {
  private FragmentBuildersModule_BindAddEditContactFragment() {
  }

  /**
   * The key must be the exact class of the injected object; a subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(AddEditContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditContactFragmentSubcomponent.Factory builder);

  /**
   * Being a child of the app component, it exposes every app-wide binding to the fragment.
   */
  @Subcomponent
  public interface AddEditContactFragmentSubcomponent extends AndroidInjector<AddEditContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditContactFragment> {
    }
  }
}
