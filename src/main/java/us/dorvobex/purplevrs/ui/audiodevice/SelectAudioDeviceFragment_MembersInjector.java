/*
 * Fills SelectAudioDeviceFragment's factory field. injectMembers takes a ViewModelProvider.Factory
 * from the Provider each time and passes it to the static injectFactory. The fragment reads the
 * field in onViewCreated after requesting injection in onAttach, and that order must hold.
 */
package us.dorvobex.purplevrs.ui.audiodevice;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectAudioDeviceFragment_MembersInjector implements MembersInjector<SelectAudioDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectAudioDeviceFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectAudioDeviceFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectAudioDeviceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectAudioDeviceFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectAudioDeviceFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

}
