/*
 * Builds SetDefaultTabUseCase objects by giving an Android Context and an ISettingsRepository to
 * UseCasesModule.provideSetDefaultTabUseCase. Both providers are stored unchanged at construction
 * and read only inside get(), context first and then the repository. A failing context provider
 * therefore keeps the repository provider from being called.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;

public final class UseCasesModule_ProvideSetDefaultTabUseCaseFactory implements Factory<SetDefaultTabUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetDefaultTabUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetDefaultTabUseCase get() {
    // The factory holds no use case between calls, so each get() goes back to the providers and
    // the module.
    return provideSetDefaultTabUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetDefaultTabUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetDefaultTabUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static SetDefaultTabUseCase provideSetDefaultTabUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // Callers that hold both dependencies can use this directly; a null module result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetDefaultTabUseCase(context, settingsRepository));
  }
}
