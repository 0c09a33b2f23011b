/*
 * Builds SetChatPreviewLinesOptionUseCase objects from an Android Context and an
 * ISettingsRepository through UseCasesModule. Both providers are stored at construction and
 * resolved only inside get(), the context first and then the settings repository, before the
 * module method is called.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;

public final class UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory implements Factory<SetChatPreviewLinesOptionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetChatPreviewLinesOptionUseCase get() {
    // Because nothing is cached, each call returns whatever the module gives for freshly requested
    // dependencies.
    return provideSetChatPreviewLinesOptionUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static SetChatPreviewLinesOptionUseCase provideSetChatPreviewLinesOptionUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // Usable without providers when both dependencies are already at hand; a null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetChatPreviewLinesOptionUseCase(context, settingsRepository));
  }
}
