/*
 * Supplies SetPreferredAudioDeviceUseCase to the Dagger graph from one SharedPreferencesUtils
 * provider. get() asks that provider on every call and builds a new use case around it, create
 * wraps a provider in a new factory, and newInstance builds from a helper already held.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class SetPreferredAudioDeviceUseCase_Factory implements Factory<SetPreferredAudioDeviceUseCase> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public SetPreferredAudioDeviceUseCase_Factory(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public SetPreferredAudioDeviceUseCase get() {
    return newInstance(sharedPreferencesUtilsProvider.get());
  }

  public static SetPreferredAudioDeviceUseCase_Factory create(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new SetPreferredAudioDeviceUseCase_Factory(sharedPreferencesUtilsProvider);
  }

  public static SetPreferredAudioDeviceUseCase newInstance(SharedPreferencesUtils sharedPreferencesUtils) {
    return new SetPreferredAudioDeviceUseCase(sharedPreferencesUtils);
  }

}
