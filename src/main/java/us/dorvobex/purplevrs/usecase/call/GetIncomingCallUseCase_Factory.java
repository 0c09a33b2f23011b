/*
 * Dagger factory that creates a GetIncomingCallUseCase from a call manager provider, asking the
 * provider again on each get.
 */
package us.dorvobex.purplevrs.usecase.call;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;

public final class GetIncomingCallUseCase_Factory implements Factory<GetIncomingCallUseCase> {
  private final Provider<ICallManager> callManagerProvider;

  public GetIncomingCallUseCase_Factory(Provider<ICallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public GetIncomingCallUseCase get() {
    // Each get builds a new use case instance through newInstance, so it does not reuse earlier
    // ones.
    return newInstance(callManagerProvider.get());
  }

  public static GetIncomingCallUseCase_Factory create(Provider<ICallManager> callManagerProvider) {
    return new GetIncomingCallUseCase_Factory(callManagerProvider);
  }

  public static GetIncomingCallUseCase newInstance(ICallManager callManager) {
    return new GetIncomingCallUseCase(callManager);
  }

}
