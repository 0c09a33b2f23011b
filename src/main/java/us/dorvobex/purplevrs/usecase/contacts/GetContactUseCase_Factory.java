/*
 * Dagger factory for GetContactUseCase that reads a Context and a contact repository from its
 * providers on each get and passes them to the constructor.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;

public final class GetContactUseCase_Factory implements Factory<GetContactUseCase> {
  /**
   * Providers are kept rather than values, so each get asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public GetContactUseCase_Factory(Provider<Context> contextProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactUseCase get() {
    // The order matches the constructor: context first, then the repository.
    return newInstance(contextProvider.get(), contactRepositoryProvider.get());
  }

  public static GetContactUseCase_Factory create(Provider<Context> contextProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new GetContactUseCase_Factory(contextProvider, contactRepositoryProvider);
  }

  /**
   * Builds the use case directly from the given values; get delegates here.
   */
  public static GetContactUseCase newInstance(Context context, IContactRepository contactRepository) {
    return new GetContactUseCase(context, contactRepository);
  }

}
