/*
 * Lets dagger.android inject a ContactsFragment through its own subcomponent, which is found by
 * the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;

@Module(subcomponents = FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindContactsFragment {
  private FragmentBuildersModule_BindContactsFragment() {
  }

  /**
   * Keys the Factory by ContactsFragment.class; a duplicate key in one component breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    /**
     * Dagger implements create(instance), which yields the injector for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {
    }
  }
}
