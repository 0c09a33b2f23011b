/*
 * Dagger factory for the database name. Each get() calls DBModule's internal method under its JVM
 * name, which Kotlin extends for internal members. The static helper then rejects a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBModule_ProvideDataBaseName$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<String> {
  private final DBModule module;

  public DBModule_ProvideDataBaseName$purpleVrsMobile_z5GeneralReleaseFactory(DBModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // It calls the method again on each get() rather than storing the string.
    return provideDataBaseName$purpleVrsMobile_z5GeneralRelease(module);
  }

  public static DBModule_ProvideDataBaseName$purpleVrsMobile_z5GeneralReleaseFactory create(DBModule module) {
    return new DBModule_ProvideDataBaseName$purpleVrsMobile_z5GeneralReleaseFactory(module);
  }

  public static String provideDataBaseName$purpleVrsMobile_z5GeneralRelease(DBModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseName$purpleVrsMobile_z5GeneralRelease());
  }
}
