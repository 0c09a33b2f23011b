/*
 * Hands out SendSecondNumberUseCase objects by resolving an ISipMessageReader from its provider
 * and passing it to UseCasesModule.getSendSecondNumberUseCase. Both the instance get() and the
 * static helper lead to the same null check on the module's result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;

public final class UseCasesModule_GetSendSecondNumberUseCaseFactory implements Factory<SendSecondNumberUseCase> {
  /**
   * Module whose method builds the use case; the constructor stores it without any null check.
   */
  private final UseCasesModule module;

  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public UseCasesModule_GetSendSecondNumberUseCaseFactory(UseCasesModule module, Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.module = module;
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public SendSecondNumberUseCase get() {
    // Nothing is cached here, so each call resolves the reader again and asks the module for a use
    // case again.
    return getSendSecondNumberUseCase(module, sipMessageReaderProvider.get());
  }

  public static UseCasesModule_GetSendSecondNumberUseCaseFactory create(UseCasesModule module, Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new UseCasesModule_GetSendSecondNumberUseCaseFactory(module, sipMessageReaderProvider);
  }

  public static SendSecondNumberUseCase getSendSecondNumberUseCase(UseCasesModule instance, ISipMessageReader sipMessageReader) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // use case never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.getSendSecondNumberUseCase(sipMessageReader));
  }
}
