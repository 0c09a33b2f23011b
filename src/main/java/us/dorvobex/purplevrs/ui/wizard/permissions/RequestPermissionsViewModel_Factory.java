/*
 * Builds RequestPermissionsViewModel for Dagger from a Context provider. get reads the provider on
 * each call and passes it to newInstance, so every call yields a new view model whose denied
 * starts false.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestPermissionsViewModel_Factory implements Factory<RequestPermissionsViewModel> {
  private final Provider<Context> contextProvider;

  public RequestPermissionsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPermissionsViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static RequestPermissionsViewModel_Factory create(Provider<Context> contextProvider) {
    return new RequestPermissionsViewModel_Factory(contextProvider);
  }

  public static RequestPermissionsViewModel newInstance(Context context) {
    return new RequestPermissionsViewModel(context);
  }
}
