/*
 * Supplies GetBuildVersionUseCase objects, built by UseCasesModule.provideGetBuildVersionUseCase
 * from a Context taken from its provider at request time.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;

public final class UseCasesModule_ProvideGetBuildVersionUseCaseFactory implements Factory<GetBuildVersionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetBuildVersionUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates to the static method below, so both entry points share the same null check.
   */
  @Override
  public GetBuildVersionUseCase get() {
    return provideGetBuildVersionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetBuildVersionUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetBuildVersionUseCaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module hands back null.
   */
  public static GetBuildVersionUseCase provideGetBuildVersionUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBuildVersionUseCase(context));
  }
}
