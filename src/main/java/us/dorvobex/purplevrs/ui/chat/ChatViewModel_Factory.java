/*
 * Builds a ChatViewModel for dependency injection from a Context and an IChatManager taken from
 * their providers. create wraps the two providers, and newInstance builds the view model straight
 * from values the caller already holds.
 */
package us.dorvobex.purplevrs.ui.chat;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IChatManager;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IChatManager> chatManagerProvider;

  public ChatViewModel_Factory(Provider<Context> contextProvider, Provider<IChatManager> chatManagerProvider) {
    this.contextProvider = contextProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Both providers are asked again on every call, and a new ChatViewModel is returned each time.
    return newInstance(contextProvider.get(), chatManagerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<Context> contextProvider, Provider<IChatManager> chatManagerProvider) {
    return new ChatViewModel_Factory(contextProvider, chatManagerProvider);
  }

  public static ChatViewModel newInstance(Context context, IChatManager chatManager) {
    return new ChatViewModel(context, chatManager);
  }
}
