/*
 * Creates PerformSIPRegistrationUseCase from a SIP registration manager. get() asks the stored
 * provider for the manager at call time and forwards it with the module to the static helper. The
 * helper calls UseCasesModule.getPerformSIPRegistrationUseCase and throws if that returns null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;

public final class UseCasesModule_GetPerformSIPRegistrationUseCaseFactory implements Factory<PerformSIPRegistrationUseCase> {
  private final UseCasesModule module;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public UseCasesModule_GetPerformSIPRegistrationUseCaseFactory(UseCasesModule module, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.module = module;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSIPRegistrationUseCase get() {
    // Resolving the manager here, not in the constructor, delays its creation until a use case is
    // actually requested.
    return getPerformSIPRegistrationUseCase(module, sipRegistrationManagerProvider.get());
  }

  public static UseCasesModule_GetPerformSIPRegistrationUseCaseFactory create(UseCasesModule module, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new UseCasesModule_GetPerformSIPRegistrationUseCaseFactory(module, sipRegistrationManagerProvider);
  }

  public static PerformSIPRegistrationUseCase getPerformSIPRegistrationUseCase(UseCasesModule instance, ISIPRegistrationManager sipRegistrationManager) {
    // Returns the module's object after checkNotNullFromProvides confirms it is not null; a null
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getPerformSIPRegistrationUseCase(sipRegistrationManager));
  }
}
