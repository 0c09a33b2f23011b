/*
 * Creates a GetFireflyOptionUseCase by handing an Android Context, obtained from its provider on
 * each request, to UseCasesModule.provideGetFireflyOptionUseCase and rejecting a null result.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase;

public final class UseCasesModule_ProvideGetFireflyOptionUseCaseFactory implements Factory<GetFireflyOptionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetFireflyOptionUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFireflyOptionUseCase get() {
    // The Context is fetched fresh for each get() call and passed straight on, so this factory
    // keeps no Context reference of its own between requests.
    return provideGetFireflyOptionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetFireflyOptionUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetFireflyOptionUseCaseFactory(module, contextProvider);
  }

  public static GetFireflyOptionUseCase provideGetFireflyOptionUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFireflyOptionUseCase(context));
  }
}
