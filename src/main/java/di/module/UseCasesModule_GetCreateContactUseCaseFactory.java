/*
 * Supplies CreateContactUseCase instances by passing a network manager and an Android Context to
 * UseCasesModule.getCreateContactUseCase. get() resolves both providers when called, forwards them
 * with the stored module to the static helper, and the helper null-checks whatever the module
 * returns.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;

public final class UseCasesModule_GetCreateContactUseCaseFactory implements Factory<CreateContactUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetCreateContactUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // The network manager is resolved before the Context; a failure in the first provider means
    // the Context provider is never asked.
    return getCreateContactUseCase(module, networkManagerProvider.get(), contextProvider.get());
  }

  public static UseCasesModule_GetCreateContactUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider) {
    return new UseCasesModule_GetCreateContactUseCaseFactory(module, networkManagerProvider, contextProvider);
  }

  public static CreateContactUseCase getCreateContactUseCase(UseCasesModule instance, INetworkManager networkManager, Context context) {
    // A null from the module becomes a NullPointerException here, so injected fields of this type
    // are never null.
    return Preconditions.checkNotNullFromProvides(instance.getCreateContactUseCase(networkManager, context));
  }
}
