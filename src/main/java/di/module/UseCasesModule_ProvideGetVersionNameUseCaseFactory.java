/*
 * Creates GetVersionNameUseCase from an Android Context: get() pulls the Context from its
 * provider, passes it to UseCasesModule.provideGetVersionNameUseCase, then rejects a null result.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;

public final class UseCasesModule_ProvideGetVersionNameUseCaseFactory implements Factory<GetVersionNameUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a provider so the Context is looked up at each get() call rather than captured at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetVersionNameUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVersionNameUseCase get() {
    return provideGetVersionNameUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetVersionNameUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetVersionNameUseCaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; a null module instance fails earlier,
   * at the method call itself.
   */
  public static GetVersionNameUseCase provideGetVersionNameUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetVersionNameUseCase(context));
  }
}
