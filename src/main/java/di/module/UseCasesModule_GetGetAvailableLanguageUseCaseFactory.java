/*
 * Gives Dagger a GetAvailableLanguageUseCase by passing the Context from its provider to
 * UseCasesModule.getGetAvailableLanguageUseCase on every get(). The result goes through a null
 * check in the static helper before it is returned.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;

public final class UseCasesModule_GetGetAvailableLanguageUseCaseFactory implements Factory<GetAvailableLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetGetAvailableLanguageUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAvailableLanguageUseCase get() {
    return getGetAvailableLanguageUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetGetAvailableLanguageUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_GetGetAvailableLanguageUseCaseFactory(module, contextProvider);
  }

  public static GetAvailableLanguageUseCase getGetAvailableLanguageUseCase(UseCasesModule instance, Context context) {
    // Fails with NullPointerException if the module returns null, instead of injecting a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.getGetAvailableLanguageUseCase(context));
  }
}
