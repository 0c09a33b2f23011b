/*
 * Supplies a GetForgotPasswordLinkUseCase by resolving an IEnvironmentRepository and passing it to
 * UseCasesModule.provideGetForgotPasswordLinkUseCase. The module owns construction; this class
 * only connects the provider to it and guards against null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;

public final class UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory implements Factory<GetForgotPasswordLinkUseCase> {
  private final UseCasesModule module;

  /**
   * Held as a provider rather than as a resolved repository, so the repository is looked up only
   * when get() is called, not when the factory is built.
   */
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory(UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetForgotPasswordLinkUseCase get() {
    return provideGetForgotPasswordLinkUseCase(module, environmentRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; neither argument is validated here.
   */
  public static UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory create(UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory(module, environmentRepositoryProvider);
  }

  public static GetForgotPasswordLinkUseCase provideGetForgotPasswordLinkUseCase(UseCasesModule instance, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetForgotPasswordLinkUseCase(environmentRepository));
  }
}
