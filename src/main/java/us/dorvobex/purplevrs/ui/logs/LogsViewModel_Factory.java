/*
 * Builds LogsViewModel instances. get pulls a Context from the provider on every call and hands it
 * to newInstance, which calls the constructor; create and newInstance let callers build the
 * factory, or a model, without going through a provider.
 */
package us.dorvobex.purplevrs.ui.logs;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<Context> contextProvider;

  public LogsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogsViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static LogsViewModel_Factory create(Provider<Context> contextProvider) {
    return new LogsViewModel_Factory(contextProvider);
  }

  public static LogsViewModel newInstance(Context context) {
    return new LogsViewModel(context);
  }
}
