/*
 * Builds FeatureConfigUseCase objects for the Dagger graph from two providers, one for the
 * environment repository and one for the feature-config repository. Each get() call fetches both
 * dependencies from their providers at that moment and passes them to newInstance, which
 * constructs the use case. The static create wraps a pair of providers in a new factory.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;

public final class FeatureConfigUseCase_Factory implements Factory<FeatureConfigUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<IFeatureConfigRepository> featureConfigRepositoryProvider;

  public FeatureConfigUseCase_Factory(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<IFeatureConfigRepository> featureConfigRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FeatureConfigUseCase get() {
    // Nothing is cached here, so two get() calls give two separate use cases, though they share
    // dependencies whenever the providers return the same objects.
    return newInstance(environmentRepositoryProvider.get(), featureConfigRepositoryProvider.get());
  }

  public static FeatureConfigUseCase_Factory create(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<IFeatureConfigRepository> featureConfigRepositoryProvider) {
    return new FeatureConfigUseCase_Factory(environmentRepositoryProvider, featureConfigRepositoryProvider);
  }

  public static FeatureConfigUseCase newInstance(IEnvironmentRepository environmentRepository, IFeatureConfigRepository featureConfigRepository) {
    return new FeatureConfigUseCase(environmentRepository, featureConfigRepository);
  }

}
