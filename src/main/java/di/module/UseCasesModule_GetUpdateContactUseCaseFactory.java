/*
 * Resolves four dependencies for UpdateContactUseCase: an Android Context, an INetworkManager, an
 * IContactRepository and a Gson instance. It passes them in that order to
 * UseCasesModule.getUpdateContactUseCase. The providers are held unevaluated until get(), so
 * building the factory resolves nothing and fails on nothing. Each get() resolves every provider
 * once and rejects a null result from the module.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;

public final class UseCasesModule_GetUpdateContactUseCaseFactory implements Factory<UpdateContactUseCase> {
  private final UseCasesModule module;

  /**
   * The Context comes from whatever binding the graph holds for it; this factory never checks
   * which kind of Context it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetUpdateContactUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    // The four provider calls run left to right before the module method. A failure in any of them
    // stops the chain before the use case is built.
    return getUpdateContactUseCase(module, contextProvider.get(), networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored, not invoked.
   */
  public static UseCasesModule_GetUpdateContactUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetUpdateContactUseCaseFactory(module, contextProvider, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static UpdateContactUseCase getUpdateContactUseCase(UseCasesModule instance, Context context, INetworkManager networkManager, IContactRepository contactRepository, Gson gson) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getUpdateContactUseCase(context, networkManager, contactRepository, gson));
  }
}
