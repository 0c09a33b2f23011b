/*
 * Supplies a GetUserSettingsUseCase by resolving an IUserRepository and passing it to
 * UseCasesModule.provideGetSettingsUseCase, rejecting a null result. The factory and module method
 * are named GetSettings while the product type is GetUserSettingsUseCase, so search by the product
 * type when tracing where it is injected.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;

public final class UseCasesModule_ProvideGetSettingsUseCaseFactory implements Factory<GetUserSettingsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetSettingsUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    // The repository lookup and the module call both happen on every get().
    return provideGetSettingsUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetSettingsUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetSettingsUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserSettingsUseCase provideGetSettingsUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSettingsUseCase(userRepository));
  }
}
