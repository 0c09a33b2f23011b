/*
 * Builds LabsFeaturesViewModel objects. The factory keeps a provider of the application context,
 * and each get() takes a context from it and passes it to newInstance, which calls the view
 * model's constructor.
 */
package us.dorvobex.purplevrs.ui.labsfeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class LabsFeaturesViewModel_Factory implements Factory<LabsFeaturesViewModel> {
  private final Provider<Context> appContextProvider;

  public LabsFeaturesViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LabsFeaturesViewModel get() {
    // The provider is asked on every call, and newInstance always uses new, so two get() calls
    // give two view models.
    return newInstance(appContextProvider.get());
  }

  public static LabsFeaturesViewModel_Factory create(Provider<Context> appContextProvider) {
    return new LabsFeaturesViewModel_Factory(appContextProvider);
  }

  public static LabsFeaturesViewModel newInstance(Context appContext) {
    // Lets a caller build the view model from a context it already has, without a provider.
    return new LabsFeaturesViewModel(appContext);
  }
}
