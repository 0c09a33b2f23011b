/*
 * Supplies SelectAvatarOptionUseCase by passing the Context from its provider to
 * UseCasesModule.getSelectAvatarOptionUseCase on each get(). The static helper checks the module's
 * return value for null before handing it back.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;

public final class UseCasesModule_GetSelectAvatarOptionUseCaseFactory implements Factory<SelectAvatarOptionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetSelectAvatarOptionUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectAvatarOptionUseCase get() {
    return getSelectAvatarOptionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetSelectAvatarOptionUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_GetSelectAvatarOptionUseCaseFactory(module, contextProvider);
  }

  public static SelectAvatarOptionUseCase getSelectAvatarOptionUseCase(UseCasesModule instance, Context context) {
    // Static, so a caller that already has a Context can build the use case without a factory; a
    // null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSelectAvatarOptionUseCase(context));
  }
}
