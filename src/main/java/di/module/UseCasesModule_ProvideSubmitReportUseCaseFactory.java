/*
 * Supplies SubmitReportUseCase objects by passing a settings repository, a user repository and an
 * IIssueReportManager to UseCasesModule.provideSubmitReportUseCase. The module and the three
 * providers are fixed at construction, but the dependencies are resolved only when get() is
 * called, so building the factory never touches them. The static create and provide methods give
 * the same wiring without the constructor or without providers.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;

public final class UseCasesModule_ProvideSubmitReportUseCaseFactory implements Factory<SubmitReportUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IIssueReportManager> issueReportManagerProvider;

  public UseCasesModule_ProvideSubmitReportUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider, Provider<IIssueReportManager> issueReportManagerProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.issueReportManagerProvider = issueReportManagerProvider;
  }

  @Override
  public SubmitReportUseCase get() {
    // Providers are read in argument order, settings first and issue report manager last. A
    // throwing provider stops the later ones and the module from running, and no result is cached.
    return provideSubmitReportUseCase(module, settingsRepositoryProvider.get(), userRepositoryProvider.get(), issueReportManagerProvider.get());
  }

  public static UseCasesModule_ProvideSubmitReportUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider, Provider<IIssueReportManager> issueReportManagerProvider) {
    return new UseCasesModule_ProvideSubmitReportUseCaseFactory(module, settingsRepositoryProvider, userRepositoryProvider, issueReportManagerProvider);
  }

  public static SubmitReportUseCase provideSubmitReportUseCase(UseCasesModule instance, ISettingsRepository settingsRepository, IUserRepository userRepository, IIssueReportManager issueReportManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitReportUseCase(settingsRepository, userRepository, issueReportManager));
  }
}
