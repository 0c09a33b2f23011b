/*
 * Produces ChangeContactSortingTypeUseCase instances from one ISettingsRepository through
 * UseCasesModule.provideChangeContactSortingTypeUseCase. Construction stores references only.
 * get() resolves the repository, calls the module and applies the non-null check, in that order.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;

public final class UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory implements Factory<ChangeContactSortingTypeUseCase> {
  private final UseCasesModule module;

  /**
   * The same settings provider type feeds several factories in this package; whether they share
   * one repository depends on its binding.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeContactSortingTypeUseCase get() {
    // If the repository provider throws, the module method is never invoked.
    return provideChangeContactSortingTypeUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeContactSortingTypeUseCase provideChangeContactSortingTypeUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Null from the module becomes a NullPointerException rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeContactSortingTypeUseCase(settingsRepository));
  }
}
