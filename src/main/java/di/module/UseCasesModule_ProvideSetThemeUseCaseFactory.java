/*
 * Builds SetThemeUseCase objects by handing Android Resources and an ISettingsRepository to
 * UseCasesModule.provideSetThemeUseCase. The constructor captures both providers, which are
 * resolved only inside get(), resources first and then the settings repository, before the static
 * helper makes the module call.
 */
package di.module;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;

public final class UseCasesModule_ProvideSetThemeUseCaseFactory implements Factory<SetThemeUseCase> {
  private final UseCasesModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetThemeUseCaseFactory(UseCasesModule module, Provider<Resources> resourcesProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetThemeUseCase get() {
    // Each call repeats the provider lookups and the module call, and nothing is cached in this
    // class.
    return provideSetThemeUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetThemeUseCaseFactory create(UseCasesModule module, Provider<Resources> resourcesProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetThemeUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  public static SetThemeUseCase provideSetThemeUseCase(UseCasesModule instance, Resources resources, ISettingsRepository settingsRepository) {
    // Usable directly with concrete dependencies; a null module result throws a
    // NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSetThemeUseCase(resources, settingsRepository));
  }
}
