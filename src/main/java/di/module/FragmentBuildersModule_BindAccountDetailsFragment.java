/*
 * Lets AccountDetailsFragment receive injection. The abstract method adds this subcomponent's
 * factory to the injector map under AccountDetailsFragment.class, and injecting that fragment
 * finds the entry by runtime class and builds a child graph.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;

@Module(subcomponents = FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAccountDetailsFragment {
  /**
   * The module is never constructed; only its binding is read.
   */
  private FragmentBuildersModule_BindAccountDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AccountDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDetailsFragmentSubcomponent.Factory builder);

  /**
   * As a child of the app component, it exposes all app-wide bindings to the fragment.
   */
  @Subcomponent
  public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {
    }
  }
}
