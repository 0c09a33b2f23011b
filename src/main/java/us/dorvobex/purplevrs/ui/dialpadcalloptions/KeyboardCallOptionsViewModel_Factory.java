/*
 * Builds KeyboardCallOptionsViewModel instances for Dagger. The constructor, or the static create,
 * stores three providers: context, current user and interpreter languages. Each get call then
 * reads all three and passes the values to newInstance, which calls the view model's constructor.
 * Nothing is cached here, so whether instances or their dependencies are shared depends only on
 * the providers.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class KeyboardCallOptionsViewModel_Factory implements Factory<KeyboardCallOptionsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider;

  public KeyboardCallOptionsViewModel_Factory(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getInterpreterLanguagesUseCaseProvider = getInterpreterLanguagesUseCaseProvider;
  }

  @Override
  public KeyboardCallOptionsViewModel get() {
    // Every call reads each provider again, in the constructor's parameter order. A scoped
    // provider hands back the same dependency each time; an unscoped one hands back a new one.
    return newInstance(contextProvider.get(), getCurrentUserUseCaseProvider.get(), getInterpreterLanguagesUseCaseProvider.get());
  }

  public static KeyboardCallOptionsViewModel_Factory create(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider) {
    return new KeyboardCallOptionsViewModel_Factory(contextProvider, getCurrentUserUseCaseProvider, getInterpreterLanguagesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through providers.
   */
  public static KeyboardCallOptionsViewModel newInstance(Context context, GetCurrentUserUseCase getCurrentUserUseCase, GetInterpreterLanguagesUseCase getInterpreterLanguagesUseCase) {
    return new KeyboardCallOptionsViewModel(context, getCurrentUserUseCase, getInterpreterLanguagesUseCase);
  }
}
