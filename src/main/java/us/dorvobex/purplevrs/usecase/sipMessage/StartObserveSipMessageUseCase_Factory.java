/*
 * Dagger factory for StartObserveSipMessageUseCase. It keeps a provider of the SIP message reader.
 * Each get() fetches a reader from the provider and passes it to newInstance, which builds a new
 * use case per call.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISipMessageReader;

public final class StartObserveSipMessageUseCase_Factory implements Factory<StartObserveSipMessageUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public StartObserveSipMessageUseCase_Factory(Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public StartObserveSipMessageUseCase get() {
    return newInstance(sipMessageReaderProvider.get());
  }

  /**
   * Wraps the provider without reading it. The reader is obtained only in get().
   */
  public static StartObserveSipMessageUseCase_Factory create(Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new StartObserveSipMessageUseCase_Factory(sipMessageReaderProvider);
  }

  public static StartObserveSipMessageUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new StartObserveSipMessageUseCase(sipMessageReader);
  }

}
