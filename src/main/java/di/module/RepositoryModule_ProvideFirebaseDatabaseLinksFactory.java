/*
 * Exposes RepositoryModule's map of environment codes as a Factory with no dependencies.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;

public final class RepositoryModule_ProvideFirebaseDatabaseLinksFactory implements Factory<Map<String, String>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFirebaseDatabaseLinksFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    // The module builds a new five-entry map on every call, so two get calls never return the same
    // map instance.
    return provideFirebaseDatabaseLinks(module);
  }

  public static RepositoryModule_ProvideFirebaseDatabaseLinksFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideFirebaseDatabaseLinksFactory(module);
  }

  public static Map<String, String> provideFirebaseDatabaseLinks(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabaseLinks());
  }
}
