/*
 * Creates SendSecondNumberViewModel objects for dependency injection. get reads the Context
 * provider and passes the value to newInstance, which calls the constructor; create builds the
 * factory from that provider.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendSecondNumberViewModel_Factory implements Factory<SendSecondNumberViewModel> {
  private final Provider<Context> contextProvider;

  public SendSecondNumberViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SendSecondNumberViewModel get() {
    // Each call produces a new view model and reads the provider again.
    return newInstance(contextProvider.get());
  }

  public static SendSecondNumberViewModel_Factory create(Provider<Context> contextProvider) {
    return new SendSecondNumberViewModel_Factory(contextProvider);
  }

  public static SendSecondNumberViewModel newInstance(Context context) {
    return new SendSecondNumberViewModel(context);
  }

}
