/*
 * Hands out GetAppLanguagesUseCase objects by taking a Context from its provider and passing it to
 * UseCasesModule.provideGetAppLanguagesUseCase.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;

public final class UseCasesModule_ProvideGetAppLanguagesUseCaseFactory implements Factory<GetAppLanguagesUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetAppLanguagesUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched anew on each call, so the provider's own scope decides whether the same
   * Context is reused.
   */
  @Override
  public GetAppLanguagesUseCase get() {
    return provideGetAppLanguagesUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetAppLanguagesUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetAppLanguagesUseCaseFactory(module, contextProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException through checkNotNullFromProvides.
   */
  public static GetAppLanguagesUseCase provideGetAppLanguagesUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppLanguagesUseCase(context));
  }
}
