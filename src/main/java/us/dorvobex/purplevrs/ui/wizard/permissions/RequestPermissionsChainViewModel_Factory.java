/*
 * Builds RequestPermissionsChainViewModel for Dagger from a Context provider. get reads the
 * provider on every call, so each call returns a new view model with its own empty queue.
 * newInstance builds one from a plain Context.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestPermissionsChainViewModel_Factory implements Factory<RequestPermissionsChainViewModel> {
  private final Provider<Context> contextProvider;

  public RequestPermissionsChainViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPermissionsChainViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static RequestPermissionsChainViewModel_Factory create(Provider<Context> contextProvider) {
    return new RequestPermissionsChainViewModel_Factory(contextProvider);
  }

  public static RequestPermissionsChainViewModel newInstance(Context context) {
    return new RequestPermissionsChainViewModel(context);
  }
}
