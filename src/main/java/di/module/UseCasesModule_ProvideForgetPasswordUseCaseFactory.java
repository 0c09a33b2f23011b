/*
 * Produces ForgetPasswordUseCase from an Android Context, a GeneralConfig, an INetworkManager and
 * an IEnvironmentRepository. All four are resolved from providers and passed in that order to
 * UseCasesModule.provideForgetPasswordUseCase. Unlike most factories here, one dependency is a
 * concrete GeneralConfig model rather than an interface, and it still arrives through a provider.
 * Construction captures references only, and each get() resolves all four before the module runs.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;

public final class UseCasesModule_ProvideForgetPasswordUseCaseFactory implements Factory<ForgetPasswordUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * GeneralConfig is obtained through its provider each time, so this factory holds no config of
   * its own.
   */
  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Environment repository provider, resolved last.
   */
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideForgetPasswordUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider, Provider<INetworkManager> networkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public ForgetPasswordUseCase get() {
    // The order of resolution is Context, GeneralConfig, network manager, environment repository.
    // If any provider throws, the remaining ones and the module method are skipped.
    return provideForgetPasswordUseCase(module, contextProvider.get(), generalConfigProvider.get(), networkManagerProvider.get(), environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideForgetPasswordUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider, Provider<INetworkManager> networkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    // Stores the four providers the same way the constructor does, without resolving them.
    return new UseCasesModule_ProvideForgetPasswordUseCaseFactory(module, contextProvider, generalConfigProvider, networkManagerProvider, environmentRepositoryProvider);
  }

  public static ForgetPasswordUseCase provideForgetPasswordUseCase(UseCasesModule instance, Context context, GeneralConfig generalConfig, INetworkManager networkManager, IEnvironmentRepository environmentRepository) {
    // checkNotNullFromProvides turns a null result from the module into NullPointerException
    // before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideForgetPasswordUseCase(context, generalConfig, networkManager, environmentRepository));
  }
}
