/*
 * Dagger factory for PhoenixViewModelFactory. get() reads the current view-model map from its
 * provider and passes it to the constructor, so this class itself keeps no instance.
 */
package di;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class PhoenixViewModelFactory_Factory implements Factory<PhoenixViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public PhoenixViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PhoenixViewModelFactory get() {
    // The map is fetched on each get(), not when the factory is constructed.
    return newInstance(creatorsProvider.get());
  }

  public static PhoenixViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new PhoenixViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Lets a caller that already holds the map build the factory without a provider.
   */
  public static PhoenixViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new PhoenixViewModelFactory(creators);
  }
}
