/*
 * Builds PopLightDeviceColorPickerViewModel from four providers: context, analytics logger,
 * UpdateSlotColorUseCase and GetColorSlotsListUseCase. create only wraps the providers. get reads
 * all four again and constructs a new view model each time. newInstance does the construction for
 * callers that already hold the values.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;

public final class PopLightDeviceColorPickerViewModel_Factory implements Factory<PopLightDeviceColorPickerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<UpdateSlotColorUseCase> updateSlotColorUseCaseProvider;

  private final Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider;

  public PopLightDeviceColorPickerViewModel_Factory(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<UpdateSlotColorUseCase> updateSlotColorUseCaseProvider, Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.updateSlotColorUseCaseProvider = updateSlotColorUseCaseProvider;
    this.getColorSlotsListUseCaseProvider = getColorSlotsListUseCaseProvider;
  }

  @Override
  public PopLightDeviceColorPickerViewModel get() {
    // Each get() returns a new view model, and any sharing of dependencies comes from the
    // providers' own bindings.
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), updateSlotColorUseCaseProvider.get(), getColorSlotsListUseCaseProvider.get());
  }

  public static PopLightDeviceColorPickerViewModel_Factory create(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<UpdateSlotColorUseCase> updateSlotColorUseCaseProvider, Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider) {
    return new PopLightDeviceColorPickerViewModel_Factory(contextProvider, analyticsLoggerProvider, updateSlotColorUseCaseProvider, getColorSlotsListUseCaseProvider);
  }

  /**
   * Arguments must follow the constructor's order: context, analytics logger, update use case,
   * list use case.
   */
  public static PopLightDeviceColorPickerViewModel newInstance(Context context, IAnalyticsLogger analyticsLogger, UpdateSlotColorUseCase updateSlotColorUseCase, GetColorSlotsListUseCase getColorSlotsListUseCase) {
    return new PopLightDeviceColorPickerViewModel(context, analyticsLogger, updateSlotColorUseCase, getColorSlotsListUseCase);
  }
}
