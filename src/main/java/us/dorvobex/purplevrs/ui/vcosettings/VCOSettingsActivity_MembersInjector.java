/*
 * Sets VCOSettingsActivity's factory field from a Dagger provider, taking one provider value per
 * injectMembers call and passing it through injectFactory.
 */
package us.dorvobex.purplevrs.ui.vcosettings;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VCOSettingsActivity_MembersInjector implements MembersInjector<VCOSettingsActivity> {
  private final Provider<PhoenixViewModelFactory> factoryProvider;

  public VCOSettingsActivity_MembersInjector(Provider<PhoenixViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VCOSettingsActivity> create(Provider<PhoenixViewModelFactory> factoryProvider) {
    return new VCOSettingsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VCOSettingsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the backing field of the lateinit property directly; reading factory before this runs
   * throws in Kotlin.
   */
  public static void injectFactory(VCOSettingsActivity instance, PhoenixViewModelFactory factory) {
    instance.factory = factory;
  }

}
