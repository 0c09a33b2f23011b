/*
 * Provides GetContactSortOptionsUseCase objects. It passes a Context, taken from its provider on
 * each request, to UseCasesModule.provideGetContactSortOptionsUseCase and returns the non-null
 * result.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase;

public final class UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory implements Factory<GetContactSortOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Goes through the static helper, so the provider path and direct static calls share one null
   * check.
   */
  @Override
  public GetContactSortOptionsUseCase get() {
    return provideGetContactSortOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module yields null.
   */
  public static GetContactSortOptionsUseCase provideGetContactSortOptionsUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactSortOptionsUseCase(context));
  }
}
