/*
 * Supplies ObserveFeatureLoggingConfigStateUseCase to the Dagger graph from two providers. get()
 * fetches the environment repository and the link map on every call and builds a new use case from
 * them, while newInstance builds one from values already in hand.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;

public final class ObserveFeatureLoggingConfigStateUseCase_Factory implements Factory<ObserveFeatureLoggingConfigStateUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Provides the map of database links keyed by environment code, which the use case receives
   * under the name FirebaseDatabaseLinks.
   */
  private final Provider<Map<String, String>> mapProvider;

  public ObserveFeatureLoggingConfigStateUseCase_Factory(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Map<String, String>> mapProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public ObserveFeatureLoggingConfigStateUseCase get() {
    return newInstance(environmentRepositoryProvider.get(), mapProvider.get());
  }

  public static ObserveFeatureLoggingConfigStateUseCase_Factory create(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Map<String, String>> mapProvider) {
    return new ObserveFeatureLoggingConfigStateUseCase_Factory(environmentRepositoryProvider, mapProvider);
  }

  public static ObserveFeatureLoggingConfigStateUseCase newInstance(IEnvironmentRepository environmentRepository, Map<String, String> map) {
    return new ObserveFeatureLoggingConfigStateUseCase(environmentRepository, map);
  }

}
