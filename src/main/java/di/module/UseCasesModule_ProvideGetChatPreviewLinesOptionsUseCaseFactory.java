/*
 * Provides GetChatPreviewLinesOptionsUseCase objects, built by
 * UseCasesModule.provideGetChatPreviewLinesOptionsUseCase from a Context fetched from its provider
 * on each request.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;

public final class UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory implements Factory<GetChatPreviewLinesOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context at call time and goes through the static method so the null check applies.
   */
  @Override
  public GetChatPreviewLinesOptionsUseCase get() {
    return provideGetChatPreviewLinesOptionsUseCase(module, contextProvider.get());
  }

  /**
   * Static creation helper matching the public constructor; it passes the module and the Context
   * provider on unchanged.
   */
  public static UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static GetChatPreviewLinesOptionsUseCase provideGetChatPreviewLinesOptionsUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatPreviewLinesOptionsUseCase(context));
  }
}
