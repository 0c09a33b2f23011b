/*
 * Produces a GetFireflyStatusUseCase directly from UseCasesModule, which takes no other inputs,
 * and checks that the result is not null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase;

public final class UseCasesModule_ProvideGetFireflyStatusUseCaseFactory implements Factory<GetFireflyStatusUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetFireflyStatusUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetFireflyStatusUseCase get() {
    // With no providers to resolve, each call is just the module call plus the null check, and
    // repeated calls run the module method every time.
    return provideGetFireflyStatusUseCase(module);
  }

  public static UseCasesModule_ProvideGetFireflyStatusUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetFireflyStatusUseCaseFactory(module);
  }

  public static GetFireflyStatusUseCase provideGetFireflyStatusUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFireflyStatusUseCase());
  }
}
