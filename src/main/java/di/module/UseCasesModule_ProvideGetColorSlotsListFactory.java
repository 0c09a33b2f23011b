/*
 * Builds GetColorSlotsListUseCase objects from three inputs: an Android Context, a
 * SharedPreferencesUtils and a Gson instance. Each is taken from its own provider and handed to
 * UseCasesModule.provideGetColorSlotsList. Unlike the other factories here, that module method's
 * name has no UseCase suffix, and the static helper follows it. The result is checked for null
 * before it is returned.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;

public final class UseCasesModule_ProvideGetColorSlotsListFactory implements Factory<GetColorSlotsListUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetColorSlotsListFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are asked in argument order on every call: Context, then SharedPreferencesUtils,
   * then Gson. Nothing is cached between calls.
   */
  @Override
  public GetColorSlotsListUseCase get() {
    return provideGetColorSlotsList(module, contextProvider.get(), sharedPreferencesUtilsProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetColorSlotsListFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetColorSlotsListFactory(module, contextProvider, sharedPreferencesUtilsProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static GetColorSlotsListUseCase provideGetColorSlotsList(UseCasesModule instance, Context context, SharedPreferencesUtils sharedPreferencesUtils, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetColorSlotsList(context, sharedPreferencesUtils, gson));
  }
}
