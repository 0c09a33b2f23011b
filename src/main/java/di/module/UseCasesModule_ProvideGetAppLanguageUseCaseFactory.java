/*
 * Builds AppLanguageUseCase objects for injection by resolving an Android Context and an
 * ISettingsRepository from their providers and passing both to
 * UseCasesModule.provideGetAppLanguageUseCase. The factory holds only the module and the two
 * providers; it stores no created use case.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;

public final class UseCasesModule_ProvideGetAppLanguageUseCaseFactory implements Factory<AppLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetAppLanguageUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Context provider is asked before the settings
   * repository provider on every call.
   */
  @Override
  public AppLanguageUseCase get() {
    return provideGetAppLanguageUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAppLanguageUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetAppLanguageUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException from checkNotNullFromProvides
   * instead of a null being injected.
   */
  public static AppLanguageUseCase provideGetAppLanguageUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppLanguageUseCase(context, settingsRepository));
  }
}
