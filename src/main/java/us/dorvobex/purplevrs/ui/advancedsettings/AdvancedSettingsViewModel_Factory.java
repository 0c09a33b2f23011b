/*
 * Builds AdvancedSettingsViewModel from a CodecSettingsInteractor. get() pulls the interactor from
 * its Provider and passes it to newInstance, which calls the constructor, so every get() yields a
 * new view model. create is a static alternative to the constructor for making the factory.
 */
package us.dorvobex.purplevrs.ui.advancedsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;

public final class AdvancedSettingsViewModel_Factory implements Factory<AdvancedSettingsViewModel> {
  private final Provider<CodecSettingsInteractor> codecSettingsInteractorProvider;

  public AdvancedSettingsViewModel_Factory(Provider<CodecSettingsInteractor> codecSettingsInteractorProvider) {
    this.codecSettingsInteractorProvider = codecSettingsInteractorProvider;
  }

  @Override
  public AdvancedSettingsViewModel get() {
    // The interactor is resolved on each call. Whether two view models share one interactor
    // depends on the Provider's scope.
    return newInstance(codecSettingsInteractorProvider.get());
  }

  public static AdvancedSettingsViewModel_Factory create(Provider<CodecSettingsInteractor> codecSettingsInteractorProvider) {
    return new AdvancedSettingsViewModel_Factory(codecSettingsInteractorProvider);
  }

  public static AdvancedSettingsViewModel newInstance(CodecSettingsInteractor codecSettingsInteractor) {
    return new AdvancedSettingsViewModel(codecSettingsInteractor);
  }
}
