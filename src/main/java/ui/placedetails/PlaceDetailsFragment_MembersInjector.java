/*
 * Sets the factory field of a PlaceDetailsFragment. injectMembers asks the provider once per
 * fragment and hands the value to injectFactory, which assigns the field directly and can also be
 * called with a ready factory.
 */
package ui.placedetails;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PlaceDetailsFragment_MembersInjector implements MembersInjector<PlaceDetailsFragment> {
  private final Provider<PhoenixViewModelFactory> factoryProvider;

  public PlaceDetailsFragment_MembersInjector(Provider<PhoenixViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PlaceDetailsFragment> create(Provider<PhoenixViewModelFactory> factoryProvider) {
    return new PlaceDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PlaceDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PlaceDetailsFragment instance, PhoenixViewModelFactory factory) {
    instance.factory = factory;
  }

}
