/*
 * Produces GetContactListSourceOptionsListUseCase objects for injection from a single Context. The
 * Context is fetched from its provider and passed to
 * UseCasesModule.provideGetContactListSourceOptionsListUseCase, and the return value is checked
 * for null.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase;

public final class UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory implements Factory<GetContactListSourceOptionsListUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call obtains the Context again and re-invokes the module method. The factory keeps no
   * state beyond the module and the provider.
   */
  @Override
  public GetContactListSourceOptionsListUseCase get() {
    return provideGetContactListSourceOptionsListUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static GetContactListSourceOptionsListUseCase provideGetContactListSourceOptionsListUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactListSourceOptionsListUseCase(context));
  }
}
