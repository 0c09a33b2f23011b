/*
 * Builds FeatureConfigListUseCase for Dagger from an IEnvironmentRepository provider and an
 * IFeatureConfigRepository provider. get reads both providers on every call, the environment
 * first, and passes them to newInstance. create wraps the providers, and newInstance builds the
 * use case from plain values.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;

public final class FeatureConfigListUseCase_Factory implements Factory<FeatureConfigListUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<IFeatureConfigRepository> featureConfigRepositoryProvider;

  public FeatureConfigListUseCase_Factory(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<IFeatureConfigRepository> featureConfigRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FeatureConfigListUseCase get() {
    // Whether the repositories are shared is up to the providers; the use case itself is built
    // anew on every get.
    return newInstance(environmentRepositoryProvider.get(), featureConfigRepositoryProvider.get());
  }

  public static FeatureConfigListUseCase_Factory create(Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<IFeatureConfigRepository> featureConfigRepositoryProvider) {
    return new FeatureConfigListUseCase_Factory(environmentRepositoryProvider, featureConfigRepositoryProvider);
  }

  public static FeatureConfigListUseCase newInstance(IEnvironmentRepository environmentRepository, IFeatureConfigRepository featureConfigRepository) {
    return new FeatureConfigListUseCase(environmentRepository, featureConfigRepository);
  }

}
