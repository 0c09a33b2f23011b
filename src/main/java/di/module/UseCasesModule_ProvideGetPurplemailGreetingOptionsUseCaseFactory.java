/*
 * Lets the Dagger graph obtain a GetPurplemailGreetingOptionsUseCase by resolving a Context and
 * handing it to UseCasesModule.provideGetPurplemailGreetingOptionsUseCase. The module builds the
 * object; this class adds only the lookup and a null check.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase;

public final class UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory implements Factory<GetPurplemailGreetingOptionsUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on every get() call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPurplemailGreetingOptionsUseCase get() {
    // If the Context provider throws, the module method is never called and the exception
    // propagates out of get().
    return provideGetPurplemailGreetingOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetPurplemailGreetingOptionsUseCase provideGetPurplemailGreetingOptionsUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPurplemailGreetingOptionsUseCase(context));
  }
}
