/*
 * Builds QrCodeResultLocationViewModel for dependency injection from providers of its context,
 * setup tools use case and current location use case. get() takes one value from each provider per
 * call and forwards them to newInstance; create wraps the three providers in a new factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;
import usecase.GetCurrentLocation;

public final class QrCodeResultLocationViewModel_Factory implements Factory<QrCodeResultLocationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<GetCurrentLocation> getCurrentLocationProvider;

  public QrCodeResultLocationViewModel_Factory(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<GetCurrentLocation> getCurrentLocationProvider) {
    this.contextProvider = contextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
  }

  @Override
  public QrCodeResultLocationViewModel get() {
    // Providers are queried on every call, so scoping of the providers, not this factory, decides
    // whether instances are shared between view models.
    return newInstance(contextProvider.get(), setupVriToolsUseCaseProvider.get(), getCurrentLocationProvider.get());
  }

  public static QrCodeResultLocationViewModel_Factory create(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<GetCurrentLocation> getCurrentLocationProvider) {
    return new QrCodeResultLocationViewModel_Factory(contextProvider, setupVriToolsUseCaseProvider, getCurrentLocationProvider);
  }

  public static QrCodeResultLocationViewModel newInstance(Context context, SetupVriToolsUseCase setupVriToolsUseCase, GetCurrentLocation getCurrentLocation) {
    // Arguments go in constructor order: context, setup tools use case, current location use case.
    return new QrCodeResultLocationViewModel(context, setupVriToolsUseCase, getCurrentLocation);
  }

}
