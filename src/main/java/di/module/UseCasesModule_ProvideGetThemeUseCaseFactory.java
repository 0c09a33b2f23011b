/*
 * Builds a GetThemeUseCase from Android Resources and an ISettingsRepository, both resolved from
 * providers each time it is requested and passed to UseCasesModule.provideGetThemeUseCase. The
 * result is null-checked before it is returned to the graph.
 */
package di.module;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

public final class UseCasesModule_ProvideGetThemeUseCaseFactory implements Factory<GetThemeUseCase> {
  private final UseCasesModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetThemeUseCaseFactory(UseCasesModule module, Provider<Resources> resourcesProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetThemeUseCase get() {
    // Resources is requested before the settings repository, matching the module method's
    // parameter order; if the first provider throws, the second lookup never happens.
    return provideGetThemeUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetThemeUseCaseFactory create(UseCasesModule module, Provider<Resources> resourcesProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetThemeUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies and applies the same null check as
   * get().
   */
  public static GetThemeUseCase provideGetThemeUseCase(UseCasesModule instance, Resources resources, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetThemeUseCase(resources, settingsRepository));
  }
}
