/*
 * Creates GetChatPreviewLinesSettingsUseCase objects for injection by pulling an
 * ISettingsRepository from its provider and passing it to
 * UseCasesModule.provideGetChatPreviewLinesSettingsUseCase. The result is returned only if it is
 * non-null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;

public final class UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory implements Factory<GetChatPreviewLinesSettingsUseCase> {
  private final UseCasesModule module;

  /**
   * Only this provider's get is called, once per request for a use case.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Calls the repository provider and the module afresh each time; this class holds no built
   * object.
   */
  @Override
  public GetChatPreviewLinesSettingsUseCase get() {
    return provideGetChatPreviewLinesSettingsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * A null module result ends in a NullPointerException instead of being injected.
   */
  public static GetChatPreviewLinesSettingsUseCase provideGetChatPreviewLinesSettingsUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatPreviewLinesSettingsUseCase(settingsRepository));
  }
}
