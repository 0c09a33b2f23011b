/*
 * Provides TrackUser10DNumberChangesUseCase from a single dependency, the user repository, by
 * calling UseCasesModule each time get is invoked. The constructor and create only store the
 * module and the provider, and nothing is resolved until get runs.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;

public final class UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory implements Factory<TrackUser10DNumberChangesUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrackUser10DNumberChangesUseCase get() {
    // Resolves the user repository at this call rather than at construction, and does so again on
    // every call.
    return provideTrackUser10DNumberChangesUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory(module, userRepositoryProvider);
  }

  public static TrackUser10DNumberChangesUseCase provideTrackUser10DNumberChangesUseCase(UseCasesModule instance, IUserRepository userRepository) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackUser10DNumberChangesUseCase(userRepository));
  }
}
