/*
 * Dagger factory for SendCommandToStationUseCase. It holds a provider of the SIP message reader.
 * On each get() it asks the provider for a reader and passes it to newInstance, creating a new use
 * case every time.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISipMessageReader;

public final class SendCommandToStationUseCase_Factory implements Factory<SendCommandToStationUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public SendCommandToStationUseCase_Factory(Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public SendCommandToStationUseCase get() {
    return newInstance(sipMessageReaderProvider.get());
  }

  /**
   * Stores the provider only. Reading it is left to get().
   */
  public static SendCommandToStationUseCase_Factory create(Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new SendCommandToStationUseCase_Factory(sipMessageReaderProvider);
  }

  public static SendCommandToStationUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new SendCommandToStationUseCase(sipMessageReader);
  }

}
