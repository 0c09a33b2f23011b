/*
 * Produces GetVCOInputsUseCase through UseCasesModule.provideGetVCOInputsUseCase, feeding it the
 * IUserRepository taken from the injected provider each time get() is called.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;

public final class UseCasesModule_ProvideGetVCOInputsUseCaseFactory implements Factory<GetVCOInputsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetVCOInputsUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetVCOInputsUseCase get() {
    // The repository lookup happens before the module call, so if the provider throws, the module
    // method never runs.
    return provideGetVCOInputsUseCase(module, userRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; each call makes a new factory, and factories share nothing
   * beyond the module and provider passed in.
   */
  public static UseCasesModule_ProvideGetVCOInputsUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetVCOInputsUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetVCOInputsUseCase provideGetVCOInputsUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetVCOInputsUseCase(userRepository));
  }
}
