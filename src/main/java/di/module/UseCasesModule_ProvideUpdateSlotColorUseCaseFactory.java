/*
 * Assembles UpdateSlotColorUseCase from five dependencies by calling
 * UseCasesModule.provideUpdateSlotColorUseCase. The dependencies are an Android Context, a network
 * manager, a user repository, SharedPreferencesUtils and Gson. The factory keeps one provider per
 * dependency plus the module. get resolves them all and forwards to the static provide method,
 * which also performs the null check.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;

public final class UseCasesModule_ProvideUpdateSlotColorUseCaseFactory implements Factory<UpdateSlotColorUseCase> {
  private final UseCasesModule module;

  /**
   * Whatever Context this provider returns is passed straight through to the module. This class
   * does not choose between kinds of Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideUpdateSlotColorUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateSlotColorUseCase get() {
    // All five providers are queried on every call, in the order the module method declares its
    // parameters. Any cost or side effect of a provider therefore recurs for each use case built.
    return provideUpdateSlotColorUseCase(module, contextProvider.get(), networkManagerProvider.get(), userRepositoryProvider.get(), sharedPreferencesUtilsProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUpdateSlotColorUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideUpdateSlotColorUseCaseFactory(module, contextProvider, networkManagerProvider, userRepositoryProvider, sharedPreferencesUtilsProvider, gsonProvider);
  }

  public static UpdateSlotColorUseCase provideUpdateSlotColorUseCase(UseCasesModule instance, Context context, INetworkManager networkManager, IUserRepository userRepository, SharedPreferencesUtils sharedPreferencesUtils, Gson gson) {
    // Returns the module's object unchanged when it is non-null. A null makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSlotColorUseCase(context, networkManager, userRepository, sharedPreferencesUtils, gson));
  }
}
