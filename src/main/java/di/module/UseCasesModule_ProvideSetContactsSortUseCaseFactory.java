/*
 * Supplies the ContactsSortUseCase type, through the module method named
 * provideSetContactsSortUseCase, from an Android Context and an ISettingsRepository. The
 * constructor only records the module and both providers. get() resolves the context and then the
 * settings repository and hands them to the static helper, which calls the module.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;

public final class UseCasesModule_ProvideSetContactsSortUseCaseFactory implements Factory<ContactsSortUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetContactsSortUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ContactsSortUseCase get() {
    // Nothing is cached, so every call returns a use case from a new module call.
    return provideSetContactsSortUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetContactsSortUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetContactsSortUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static ContactsSortUseCase provideSetContactsSortUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideSetContactsSortUseCase(context, settingsRepository));
  }
}
