/*
 * Assembles a GetVideoMailByIDUseCase from a contact repository and a purple mail repository. Both
 * are pulled from providers when get() runs and handed in that order to
 * UseCasesModule.provideGetVideoMailByIDUseCase. The resulting use case is checked for null before
 * it is returned.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;

public final class UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory implements Factory<GetVideoMailByIDUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  public UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
  }

  @Override
  public GetVideoMailByIDUseCase get() {
    // Java evaluates arguments left to right, so the contact repository is fetched before the
    // purple mail repository; an exception from the first stops both the second lookup and the
    // module call.
    return provideGetVideoMailByIDUseCase(module, contactRepositoryProvider.get(), purpleMailRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory create(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    return new UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory(module, contactRepositoryProvider, purpleMailRepositoryProvider);
  }

  /**
   * Argument order mirrors the module method's parameters, contact repository first and purple
   * mail repository second; because the two types differ, a swapped order fails to compile.
   */
  public static GetVideoMailByIDUseCase provideGetVideoMailByIDUseCase(UseCasesModule instance, IContactRepository contactRepository, IPurpleMailRepository purpleMailRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoMailByIDUseCase(contactRepository, purpleMailRepository));
  }
}
