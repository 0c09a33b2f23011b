/*
 * Dagger factory for AppDatabase. get() resolves the context, name, Gson and environment
 * repository from providers, in that order, and hands them to DBModule's internal method. The
 * static helper throws a NullPointerException if that method returns null.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.database.AppDatabase;

public final class DBModule_ProvideRoomDatabase$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<AppDatabase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Only providers are stored here, so building this factory opens no database.
   */
  public DBModule_ProvideRoomDatabase$purpleVrsMobile_z5GeneralReleaseFactory(DBModule module, Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Gson> gsonProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.gsonProvider = gsonProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call resolves the four dependencies and constructs a new AppDatabase. Single-instance
    // behaviour relies on the module method's @Singleton scope, since this class caches nothing.
    return provideRoomDatabase$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), nameProvider.get(), gsonProvider.get(), environmentRepositoryProvider.get());
  }

  public static DBModule_ProvideRoomDatabase$purpleVrsMobile_z5GeneralReleaseFactory create(DBModule module, Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Gson> gsonProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new DBModule_ProvideRoomDatabase$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, nameProvider, gsonProvider, environmentRepositoryProvider);
  }

  /**
   * The name argument is whatever the String binding supplies; in this graph that is the fixed
   * name from provideDataBaseName.
   */
  public static AppDatabase provideRoomDatabase$purpleVrsMobile_z5GeneralRelease(DBModule instance, Context context, String name, Gson gson, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase$purpleVrsMobile_z5GeneralRelease(context, name, gson, environmentRepository));
  }
}
