/*
 * Supplies GetContactLookupURI objects, built by UseCasesModule.provideGetContactLookupURI from a
 * Context taken from its provider whenever get is called.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;

public final class UseCasesModule_ProvideGetContactLookupURIFactory implements Factory<GetContactLookupURI> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetContactLookupURIFactory(UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved here, not when the factory is created.
   */
  @Override
  public GetContactLookupURI get() {
    return provideGetContactLookupURI(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetContactLookupURIFactory create(UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetContactLookupURIFactory(module, contextProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here.
   */
  public static GetContactLookupURI provideGetContactLookupURI(UseCasesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactLookupURI(context));
  }
}
