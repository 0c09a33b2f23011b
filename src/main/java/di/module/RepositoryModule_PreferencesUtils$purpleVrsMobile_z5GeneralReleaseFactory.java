/*
 * Supplies SharedPreferencesUtils by resolving the Android Context and handing it to
 * RepositoryModule's preferences method. get and the static methods share that single path.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<SharedPreferencesUtils> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    // Resolves the Context on each call and asks the module for a helper each time; no instance is
    // kept in this class between calls.
    return preferencesUtils$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get());
  }

  public static RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException at the point
   * of provision instead of letting it be injected.
   */
  public static SharedPreferencesUtils preferencesUtils$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.preferencesUtils$purpleVrsMobile_z5GeneralRelease(context));
  }
}
