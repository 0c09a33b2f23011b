/*
 * Produces ChangeLocalVideoPositionUseCase from an ISettingsRepository via
 * UseCasesModule.provideChangeLocalVideoPositionUseCase. The constructor and create() only capture
 * references. get() resolves the repository, then delegates to the static helper, which checks the
 * module's return value for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;

public final class UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory implements Factory<ChangeLocalVideoPositionUseCase> {
  private final UseCasesModule module;

  /**
   * Provider held without being invoked until get().
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeLocalVideoPositionUseCase get() {
    // A provider failure propagates out of here before the module method is reached.
    return provideChangeLocalVideoPositionUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Identical in effect to calling the constructor directly.
    return new UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeLocalVideoPositionUseCase provideChangeLocalVideoPositionUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeLocalVideoPositionUseCase(settingsRepository));
  }
}
