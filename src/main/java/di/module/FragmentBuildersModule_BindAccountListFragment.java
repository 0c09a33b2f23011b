/*
 * Registers AccountListFragment with dagger.android. Its subcomponent factory goes into the
 * class-keyed injector map, so injecting an AccountListFragment creates a child graph that fills
 * the fragment's @Inject members.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;

@Module(subcomponents = FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAccountListFragment {
  private FragmentBuildersModule_BindAccountListFragment() {
  }

  /**
   * The lookup is by exact runtime class, so subclasses are not covered by this key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountListFragmentSubcomponent.Factory builder);

  /**
   * It is built anew on each injection and not kept afterwards.
   */
  @Subcomponent
  public interface AccountListFragmentSubcomponent extends AndroidInjector<AccountListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountListFragment> {
    }
  }
}
