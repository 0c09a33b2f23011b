/*
 * Creates GetVideoMailsUseCase from a contact repository and a purple mail repository. Both are
 * resolved through their providers on every get() call, passed to
 * UseCasesModule.provideGetVideoMailsUseCase and null-checked.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;

public final class UseCasesModule_ProvideGetVideoMailsUseCaseFactory implements Factory<GetVideoMailsUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  /**
   * No argument is validated here; a null module or provider shows up as a NullPointerException
   * only when get() or the static provide method uses it.
   */
  public UseCasesModule_ProvideGetVideoMailsUseCaseFactory(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
  }

  @Override
  public GetVideoMailsUseCase get() {
    // Two provider lookups, contacts then purple mail, come before the single module call; nothing
    // is cached, so the module method is invoked again on every get().
    return provideGetVideoMailsUseCase(module, contactRepositoryProvider.get(), purpleMailRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetVideoMailsUseCaseFactory create(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    return new UseCasesModule_ProvideGetVideoMailsUseCaseFactory(module, contactRepositoryProvider, purpleMailRepositoryProvider);
  }

  public static GetVideoMailsUseCase provideGetVideoMailsUseCase(UseCasesModule instance, IContactRepository contactRepository, IPurpleMailRepository purpleMailRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoMailsUseCase(contactRepository, purpleMailRepository));
  }
}
