/*
 * Supplies GetPreferredAudioDeviceUseCase to the Dagger graph from one SharedPreferencesUtils
 * provider. get() asks that provider on every call and builds a new use case around what it
 * returns, create wraps a provider in a new factory, and newInstance builds the use case from a
 * preferences helper the caller already holds.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class GetPreferredAudioDeviceUseCase_Factory implements Factory<GetPreferredAudioDeviceUseCase> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public GetPreferredAudioDeviceUseCase_Factory(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public GetPreferredAudioDeviceUseCase get() {
    return newInstance(sharedPreferencesUtilsProvider.get());
  }

  public static GetPreferredAudioDeviceUseCase_Factory create(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new GetPreferredAudioDeviceUseCase_Factory(sharedPreferencesUtilsProvider);
  }

  public static GetPreferredAudioDeviceUseCase newInstance(SharedPreferencesUtils sharedPreferencesUtils) {
    return new GetPreferredAudioDeviceUseCase(sharedPreferencesUtils);
  }

}
