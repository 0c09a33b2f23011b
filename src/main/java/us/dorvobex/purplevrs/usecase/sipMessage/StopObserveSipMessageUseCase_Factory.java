/*
 * Dagger factory for StopObserveSipMessageUseCase. It keeps a provider of the SIP message reader.
 * Every get() asks the provider for a reader and passes it to newInstance, which constructs a new
 * use case each time.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISipMessageReader;

public final class StopObserveSipMessageUseCase_Factory implements Factory<StopObserveSipMessageUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public StopObserveSipMessageUseCase_Factory(Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public StopObserveSipMessageUseCase get() {
    return newInstance(sipMessageReaderProvider.get());
  }

  /**
   * Only stores the provider. get() is where the reader is requested.
   */
  public static StopObserveSipMessageUseCase_Factory create(Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new StopObserveSipMessageUseCase_Factory(sipMessageReaderProvider);
  }

  public static StopObserveSipMessageUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new StopObserveSipMessageUseCase(sipMessageReader);
  }

}
