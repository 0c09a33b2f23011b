/*
 * Supplies RemoveCallHistoryRecordUseCase instances on demand. It pulls a user repository, a
 * network manager, Gson and a call history repository from their providers and hands them to
 * UseCasesModule's provides method. The constructor only stores the module and the providers, so
 * nothing is resolved until get() runs. Each get() calls every provider again and asks the module
 * again, and this class caches nothing. The static helper makes the same module call for callers
 * that already hold the four dependencies, and both paths reject a null result.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;

public final class UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory implements Factory<RemoveCallHistoryRecordUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public RemoveCallHistoryRecordUseCase get() {
    // Providers are read left to right in the module method's parameter order, so a provider that
    // throws stops the call before the module is reached.
    return provideRemoveCallHistoryRecordUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider, callHistoryRepositoryProvider);
  }

  public static RemoveCallHistoryRecordUseCase provideRemoveCallHistoryRecordUseCase(UseCasesModule instance, IUserRepository userRepository, INetworkManager networkManager, Gson gson, ICallHistoryRepository callHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveCallHistoryRecordUseCase(userRepository, networkManager, gson, callHistoryRepository));
  }
}
