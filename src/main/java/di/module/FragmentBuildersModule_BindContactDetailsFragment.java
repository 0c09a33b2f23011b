/*
 * Lets dagger.android inject a ContactDetailsFragment through a dedicated subcomponent, which is
 * chosen by the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;

@Module(subcomponents = FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindContactDetailsFragment {
  private FragmentBuildersModule_BindContactDetailsFragment() {
  }

  /**
   * Maps ContactDetailsFragment.class to that Factory for the dispatching injector to find.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactDetailsFragmentSubcomponent extends AndroidInjector<ContactDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactDetailsFragment> {
    }
  }
}
