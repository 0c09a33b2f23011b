/*
 * Provides GetPhotoOptionsUseCase by passing the Context from its provider to
 * UseCasesModule.getGetPhotoOptionsUseCase whenever get() is called. The static helper returns the
 * module's result and fails on null.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;

public final class UseCasesModule_GetGetPhotoOptionsUseCaseFactory implements Factory<GetPhotoOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetGetPhotoOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPhotoOptionsUseCase get() {
    // The Context is resolved at each request rather than held by the factory, so the factory
    // keeps only the provider.
    return getGetPhotoOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetGetPhotoOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_GetGetPhotoOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetPhotoOptionsUseCase getGetPhotoOptionsUseCase(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getGetPhotoOptionsUseCase(context));
  }
}
