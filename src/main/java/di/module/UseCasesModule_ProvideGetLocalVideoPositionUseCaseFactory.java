/*
 * Provides a GetLocalVideoPositionUseCase by resolving an ISettingsRepository and passing it to
 * UseCasesModule.provideGetLocalVideoPositionUseCase, with a null check on the module's return
 * value.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;

public final class UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory implements Factory<GetLocalVideoPositionUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Neither argument is checked here; a null module only fails later, when get() reaches the
   * static provide method and dereferences it.
   */
  public UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLocalVideoPositionUseCase get() {
    // The provider is resolved first and the module method runs second, because the repository
    // must exist before the use case can be built from it.
    return provideGetLocalVideoPositionUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetLocalVideoPositionUseCase provideGetLocalVideoPositionUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalVideoPositionUseCase(settingsRepository));
  }
}
