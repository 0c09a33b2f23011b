/*
 * Builds RemoveMailUseCase objects by resolving a network manager, a mail repository, Gson and a
 * settings repository from providers and passing them to UseCasesModule.provideRemoveMailUseCase.
 * Construction only captures the module and the four providers, so dependencies are resolved at
 * each get() call and no result is kept between calls. The static provideRemoveMailUseCase lets
 * code that already has the concrete dependencies reach the same module method directly.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;

public final class UseCasesModule_ProvideRemoveMailUseCaseFactory implements Factory<RemoveMailUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideRemoveMailUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider, Provider<Gson> gsonProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RemoveMailUseCase get() {
    // Each call queries all four providers and the module again, so whether the same use case
    // comes back depends on them, not on this class.
    return provideRemoveMailUseCase(module, networkManagerProvider.get(), purpleMailRepositoryProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveMailUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider, Provider<Gson> gsonProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveMailUseCaseFactory(module, networkManagerProvider, purpleMailRepositoryProvider, gsonProvider, settingsRepositoryProvider);
  }

  public static RemoveMailUseCase provideRemoveMailUseCase(UseCasesModule instance, INetworkManager networkManager, IPurpleMailRepository purpleMailRepository, Gson gson, ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of either path never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveMailUseCase(networkManager, purpleMailRepository, gson, settingsRepository));
  }
}
