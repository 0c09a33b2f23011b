/*
 * Fills a ChatFragment's viewModelFactory field, the one member injected here. injectMembers takes
 * a value from the provider on every call and passes it to the static injectViewModelFactory,
 * which can also set the field directly.
 */
package us.dorvobex.purplevrs.ui.chat;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
