/*
 * Builds CheckPermissionsUseCase from an Android Context via
 * UseCasesModule.provideCheckPermissionsUseCase. A null result is rejected before it is returned.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;

public final class UseCasesModule_ProvideCheckPermissionsUseCaseFactory implements Factory<CheckPermissionsUseCase> {
  private final UseCasesModule module;

  /**
   * Which Context is supplied depends on the graph's binding; this factory does not inspect it.
   */
  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideCheckPermissionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckPermissionsUseCase get() {
    // Resolves the Context and asks the module again on every call, with no caching.
    return provideCheckPermissionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideCheckPermissionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    // Stores the provider only; no Context is requested here.
    return new UseCasesModule_ProvideCheckPermissionsUseCaseFactory(module, contextProvider);
  }

  public static CheckPermissionsUseCase provideCheckPermissionsUseCase(UseCasesModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckPermissionsUseCase(context));
  }
}
