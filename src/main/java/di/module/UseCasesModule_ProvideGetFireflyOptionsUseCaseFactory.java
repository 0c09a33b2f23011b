/*
 * Hands the Dagger graph a GetFireflyOptionsUseCase, made by UseCasesModule from a Context
 * resolved at request time; a null from the module becomes an immediate NullPointerException.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase;

public final class UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory implements Factory<GetFireflyOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFireflyOptionsUseCase get() {
    return provideGetFireflyOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance: given a module and a Context, it performs the same module
   * call and null check as get().
   */
  public static GetFireflyOptionsUseCase provideGetFireflyOptionsUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFireflyOptionsUseCase(context));
  }
}
