/*
 * Creates SaveLocationUseCase instances from UseCasesModule using an IGooglePlaceRepository. The
 * repository provider is held from construction and read only when get() runs, which passes the
 * repository to the static helper. The helper calls the module and throws a NullPointerException
 * if the module returns null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IGooglePlaceRepository;
import usecase.numberlookup.SaveLocationUseCase;

public final class UseCasesModule_ProvideSaveLocationUseCaseFactory implements Factory<SaveLocationUseCase> {
  private final UseCasesModule module;

  private final Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider;

  public UseCasesModule_ProvideSaveLocationUseCaseFactory(UseCasesModule module, Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    this.module = module;
    this.googlePlaceRepositoryProvider = googlePlaceRepositoryProvider;
  }

  @Override
  public SaveLocationUseCase get() {
    // Every get() queries the provider and the module afresh, so this factory imposes no
    // single-instance rule of its own.
    return provideSaveLocationUseCase(module, googlePlaceRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSaveLocationUseCaseFactory create(UseCasesModule module, Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    return new UseCasesModule_ProvideSaveLocationUseCaseFactory(module, googlePlaceRepositoryProvider);
  }

  public static SaveLocationUseCase provideSaveLocationUseCase(UseCasesModule instance, IGooglePlaceRepository googlePlaceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveLocationUseCase(googlePlaceRepository));
  }
}
