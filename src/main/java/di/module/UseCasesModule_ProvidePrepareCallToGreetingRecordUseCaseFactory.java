/*
 * Provides PrepareCallToGreetingRecordUseCase and rejects a null result. UseCasesModule builds it
 * from a single user repository, which is fetched from its provider each time get() runs.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;

public final class UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory implements Factory<PrepareCallToGreetingRecordUseCase> {
  private final UseCasesModule module;

  /**
   * This is the sole dependency; it is kept as a provider so the repository is obtained per get()
   * call rather than at construction.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrepareCallToGreetingRecordUseCase get() {
    return providePrepareCallToGreetingRecordUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Lets a caller that already has a user repository get the use case directly, with the same
   * NullPointerException on a null module result.
   */
  public static PrepareCallToGreetingRecordUseCase providePrepareCallToGreetingRecordUseCase(UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePrepareCallToGreetingRecordUseCase(userRepository));
  }
}
