/*
 * Supplies GetItrsCallGroupNumbersUseCase to the Dagger graph from a single repository provider.
 * get() asks the provider for the repository on every call and builds a new use case from it,
 * create wraps a provider in a new factory, and newInstance builds the use case directly from a
 * repository the caller already holds.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IITRSCallGroupRepository;

public final class GetItrsCallGroupNumbersUseCase_Factory implements Factory<GetItrsCallGroupNumbersUseCase> {
  private final Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider;

  public GetItrsCallGroupNumbersUseCase_Factory(Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider) {
    this.itrsCallGroupRepositoryProvider = itrsCallGroupRepositoryProvider;
  }

  @Override
  public GetItrsCallGroupNumbersUseCase get() {
    return newInstance(itrsCallGroupRepositoryProvider.get());
  }

  public static GetItrsCallGroupNumbersUseCase_Factory create(Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider) {
    return new GetItrsCallGroupNumbersUseCase_Factory(itrsCallGroupRepositoryProvider);
  }

  public static GetItrsCallGroupNumbersUseCase newInstance(IITRSCallGroupRepository itrsCallGroupRepository) {
    return new GetItrsCallGroupNumbersUseCase(itrsCallGroupRepository);
  }

}
