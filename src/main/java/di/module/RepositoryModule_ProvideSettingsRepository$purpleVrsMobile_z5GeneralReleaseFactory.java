/*
 * Builds the settings repository, which the contact repository and the HTTP logging interceptor
 * both consume. get resolves GeneralConfig, Gson and the SharedPreferencesUtils helper from their
 * providers. It forwards them, in that order, to RepositoryModule's provider method, which wraps
 * them in a SettingsRepository.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.models.GeneralConfig;

public final class RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ISettingsRepository> {
  private final RepositoryModule module;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Keeps the three providers unresolved. The preferences provider is for the same
   * SharedPreferencesUtils binding that the ITRS call group repository uses.
   */
  public RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<GeneralConfig> generalConfigProvider, Provider<Gson> gsonProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.module = module;
    this.generalConfigProvider = generalConfigProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public ISettingsRepository get() {
    // Repeats all three lookups and the module call on each request; this class keeps no
    // repository of its own.
    return provideSettingsRepository$purpleVrsMobile_z5GeneralRelease(module, generalConfigProvider.get(), gsonProvider.get(), sharedPreferencesUtilsProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<GeneralConfig> generalConfigProvider, Provider<Gson> gsonProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, generalConfigProvider, gsonProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Guards the module's result with checkNotNullFromProvides, so a null never reaches the contact
   * repository or interceptor factories.
   */
  public static ISettingsRepository provideSettingsRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, GeneralConfig generalConfig, Gson gson, SharedPreferencesUtils sharedPreferencesUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository$purpleVrsMobile_z5GeneralRelease(generalConfig, gson, sharedPreferencesUtils));
  }
}
