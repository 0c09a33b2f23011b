/*
 * Dagger factory for the emulator flag. Each get() re-runs AppModule.provideIsEmulator, and the
 * static helper checks the boxed Boolean for null before returning it.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIsEmulatorFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideIsEmulatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The result is not stored, so every call re-evaluates the Build fields.
    return provideIsEmulator(module);
  }

  public static AppModule_ProvideIsEmulatorFactory create(AppModule module) {
    return new AppModule_ProvideIsEmulatorFactory(module);
  }

  public static Boolean provideIsEmulator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsEmulator());
  }
}
