/*
 * Produces the contact repository from the Android Context, the AppDatabase and the settings
 * repository. get resolves each through its Provider and forwards them to RepositoryModule's
 * provider method. Because the settings repository is one of the inputs, requesting contacts also
 * pulls in GeneralConfig, Gson and the preferences helper through the settings binding.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideContactRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IContactRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Only stores the three providers; none of them is called until get runs.
   */
  public RepositoryModule_ProvideContactRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IContactRepository get() {
    // Each get resolves all three dependencies again and asks the module for a repository; this
    // class caches nothing between calls.
    return provideContactRepository$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), appDatabaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideContactRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideContactRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, appDatabaseProvider, settingsRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so injection sites never receive a
   * null IContactRepository.
   */
  public static IContactRepository provideContactRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, Context context, AppDatabase appDatabase, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactRepository$purpleVrsMobile_z5GeneralRelease(context, appDatabase, settingsRepository));
  }
}
