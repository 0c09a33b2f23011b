/*
 * Builds CheckEmployeeIdStateUseCase for Dagger from an IEnvironmentRepository provider and a
 * provider of a string-to-string map. get reads both providers on every call, in constructor
 * order, and passes them to newInstance. create wraps the providers, and newInstance builds the
 * use case from plain values.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;

public final class CheckEmployeeIdStateUseCase_Factory implements Factory<CheckEmployeeIdStateUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Supplies the Map<String, String> passed to the use case as its second constructor argument.
   */
  private final Provider<Map<String, String>> mapProvider;

  public CheckEmployeeIdStateUseCase_Factory(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Map<String, String>> mapProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public CheckEmployeeIdStateUseCase get() {
    return newInstance(environmentRepositoryProvider.get(), mapProvider.get());
  }

  public static CheckEmployeeIdStateUseCase_Factory create(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Map<String, String>> mapProvider) {
    return new CheckEmployeeIdStateUseCase_Factory(environmentRepositoryProvider, mapProvider);
  }

  public static CheckEmployeeIdStateUseCase newInstance(IEnvironmentRepository environmentRepository, Map<String, String> map) {
    return new CheckEmployeeIdStateUseCase(environmentRepository, map);
  }

}
