/*
 * Turns an Android Context, resolved when the use case is requested, into a
 * GetPurpleMailVideoUseCase through UseCasesModule.provideGetPurpleMailVideoUseCase, and refuses a
 * null result.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;

public final class UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory implements Factory<GetPurpleMailVideoUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPurpleMailVideoUseCase get() {
    return provideGetPurpleMailVideoUseCase(module, contextProvider.get());
  }

  /**
   * Static form of the constructor; no work happens until get().
   */
  public static UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory(module, contextProvider);
  }

  /**
   * The Context goes to the module unchanged; the only added step is checkNotNullFromProvides,
   * which throws NullPointerException on null.
   */
  public static GetPurpleMailVideoUseCase provideGetPurpleMailVideoUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPurpleMailVideoUseCase(context));
  }
}
