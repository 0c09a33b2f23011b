/*
 * Dagger factory for ObserveStationMessagesUseCase. It keeps a provider of the SIP message reader.
 * Each get() fetches a reader from that provider and passes it to newInstance, which constructs a
 * new use case on every call.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISipMessageReader;

public final class ObserveStationMessagesUseCase_Factory implements Factory<ObserveStationMessagesUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public ObserveStationMessagesUseCase_Factory(Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public ObserveStationMessagesUseCase get() {
    return newInstance(sipMessageReaderProvider.get());
  }

  /**
   * Just wraps the provider. The reader is not requested until get() is called.
   */
  public static ObserveStationMessagesUseCase_Factory create(Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new ObserveStationMessagesUseCase_Factory(sipMessageReaderProvider);
  }

  public static ObserveStationMessagesUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new ObserveStationMessagesUseCase(sipMessageReader);
  }

}
