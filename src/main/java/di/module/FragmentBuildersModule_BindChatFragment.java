/*
 * Lets dagger.android inject a ChatFragment through a dedicated subcomponent, which is found by
 * the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import us.dorvobex.purplevrs.ui.chat.ChatFragment;

@Module(subcomponents = FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindChatFragment {
  private FragmentBuildersModule_BindChatFragment() {
  }

  /**
   * Stores the Factory under ChatFragment.class; the lookup uses the runtime class, so a subclass
   * needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
