/*
 * Dagger factory for SetupVriToolsUseCase. It holds a provider of SharedPreferencesUtils and reads
 * it on each get(). It then hands the value to newInstance, which constructs a new use case each
 * time.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class SetupVriToolsUseCase_Factory implements Factory<SetupVriToolsUseCase> {
  private final Provider<SharedPreferencesUtils> preferencesUtilsProvider;

  public SetupVriToolsUseCase_Factory(Provider<SharedPreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public SetupVriToolsUseCase get() {
    return newInstance(preferencesUtilsProvider.get());
  }

  /**
   * Wraps the provider without reading it. The preferences object is fetched only later, in get().
   */
  public static SetupVriToolsUseCase_Factory create(Provider<SharedPreferencesUtils> preferencesUtilsProvider) {
    return new SetupVriToolsUseCase_Factory(preferencesUtilsProvider);
  }

  public static SetupVriToolsUseCase newInstance(SharedPreferencesUtils preferencesUtils) {
    return new SetupVriToolsUseCase(preferencesUtils);
  }
}
