/*
 * Creates a GetThemeOptionsUseCase by resolving an Android Context on request and passing it to
 * UseCasesModule.provideGetThemeOptionsUseCase; a null from the module becomes a
 * NullPointerException.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;

public final class UseCasesModule_ProvideGetThemeOptionsUseCaseFactory implements Factory<GetThemeOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores references only; no Context is resolved during construction.
   */
  public UseCasesModule_ProvideGetThemeOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetThemeOptionsUseCase get() {
    // The Context is not held between calls; each get() fetches one from the provider and passes
    // it straight to the module.
    return provideGetThemeOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetThemeOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetThemeOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetThemeOptionsUseCase provideGetThemeOptionsUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetThemeOptionsUseCase(context));
  }
}
