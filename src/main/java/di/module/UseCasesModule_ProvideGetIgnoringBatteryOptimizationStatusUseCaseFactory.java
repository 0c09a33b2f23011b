/*
 * Lets Dagger inject a GetIgnoringBatteryOptimizationStatusUseCase by resolving an Android Context
 * and passing it to UseCasesModule, with a null check on what the module returns.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;

public final class UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory implements Factory<GetIgnoringBatteryOptimizationStatusUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetIgnoringBatteryOptimizationStatusUseCase get() {
    // The Context provider is consulted before the module method runs; if the provider throws, no
    // use case is built and the exception reaches the caller of get().
    return provideGetIgnoringBatteryOptimizationStatusUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module hands back null.
   */
  public static GetIgnoringBatteryOptimizationStatusUseCase provideGetIgnoringBatteryOptimizationStatusUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetIgnoringBatteryOptimizationStatusUseCase(context));
  }
}
