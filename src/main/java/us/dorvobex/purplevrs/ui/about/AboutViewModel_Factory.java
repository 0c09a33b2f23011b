/*
 * Builds AboutViewModel instances for Dagger from fourteen providers, one for each constructor
 * argument. create or the constructor only stores the providers. Each get call then asks every
 * provider for a value, in constructor order, and passes the results to newInstance, which calls
 * the AboutViewModel constructor. Because the providers are read inside get, every call builds a
 * new view model. Whether its dependencies are shared between calls depends only on how each
 * provider is scoped.
 */
package us.dorvobex.purplevrs.ui.about;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * The parameter order of the providers below must match the AboutViewModel constructor. get and
   * newInstance pass them by position, so a swap of two providers with the same type would compile
   * yet wire the wrong dependency.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<AutoAnswerSettingUseCase> autoAnswerSettingUseCaseProvider;

  private final Provider<DiagnosticControlsSettingUseCase> diagnosticControlsSettingUseCaseProvider;

  private final Provider<CodecSettingsInteractor> codecSettingsInteractorProvider;

  private final Provider<GetBuildVersionUseCase> getBuildVersionUseCaseProvider;

  private final Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider;

  private final Provider<GetAccountEncryptionState> getAccountEncryptionStateProvider;

  private final Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider;

  private final Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider;

  private final Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider;

  /**
   * This provider and the two below supply feature configuration, the current user and the push
   * notification token. Like the others, none is called until get.
   */
  private final Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * has no cost and no side effects from the dependencies.
   */
  public AboutViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<AutoAnswerSettingUseCase> autoAnswerSettingUseCaseProvider,
      Provider<DiagnosticControlsSettingUseCase> diagnosticControlsSettingUseCaseProvider,
      Provider<CodecSettingsInteractor> codecSettingsInteractorProvider,
      Provider<GetBuildVersionUseCase> getBuildVersionUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetAccountEncryptionState> getAccountEncryptionStateProvider,
      Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider,
      Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider,
      Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.autoAnswerSettingUseCaseProvider = autoAnswerSettingUseCaseProvider;
    this.diagnosticControlsSettingUseCaseProvider = diagnosticControlsSettingUseCaseProvider;
    this.codecSettingsInteractorProvider = codecSettingsInteractorProvider;
    this.getBuildVersionUseCaseProvider = getBuildVersionUseCaseProvider;
    this.getLabsModeUseCaseProvider = getLabsModeUseCaseProvider;
    this.getAccountEncryptionStateProvider = getAccountEncryptionStateProvider;
    this.getLogLevelsUseCaseProvider = getLogLevelsUseCaseProvider;
    this.getCurrentLogLevelUseCaseProvider = getCurrentLogLevelUseCaseProvider;
    this.setLogLevelUseCaseProvider = setLogLevelUseCaseProvider;
    this.featureConfigListUseCaseProvider = featureConfigListUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every provider is called on each invocation, in declaration order. An exception from any
    // provider aborts the call before the view model is constructed, and the providers called
    // earlier have already run.
    return newInstance(resourcesProvider.get(), analyticsLoggerProvider.get(), autoAnswerSettingUseCaseProvider.get(), diagnosticControlsSettingUseCaseProvider.get(), codecSettingsInteractorProvider.get(), getBuildVersionUseCaseProvider.get(), getLabsModeUseCaseProvider.get(), getAccountEncryptionStateProvider.get(), getLogLevelsUseCaseProvider.get(), getCurrentLogLevelUseCaseProvider.get(), setLogLevelUseCaseProvider.get(), featureConfigListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor, with the same
   * arguments in the same order.
   */
  public static AboutViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<AutoAnswerSettingUseCase> autoAnswerSettingUseCaseProvider,
      Provider<DiagnosticControlsSettingUseCase> diagnosticControlsSettingUseCaseProvider,
      Provider<CodecSettingsInteractor> codecSettingsInteractorProvider,
      Provider<GetBuildVersionUseCase> getBuildVersionUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetAccountEncryptionState> getAccountEncryptionStateProvider,
      Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider,
      Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider,
      Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider) {
    return new AboutViewModel_Factory(resourcesProvider, analyticsLoggerProvider, autoAnswerSettingUseCaseProvider, diagnosticControlsSettingUseCaseProvider, codecSettingsInteractorProvider, getBuildVersionUseCaseProvider, getLabsModeUseCaseProvider, getAccountEncryptionStateProvider, getLogLevelsUseCaseProvider, getCurrentLogLevelUseCaseProvider, setLogLevelUseCaseProvider, featureConfigListUseCaseProvider, getCurrentUserUseCaseProvider, getPushNotificationTokenUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so code that holds the objects can build the view model
   * without going through providers.
   */
  public static AboutViewModel newInstance(Resources resources,
      IAnalyticsLogger analyticsLogger, AutoAnswerSettingUseCase autoAnswerSettingUseCase,
      DiagnosticControlsSettingUseCase diagnosticControlsSettingUseCase,
      CodecSettingsInteractor codecSettingsInteractor, GetBuildVersionUseCase getBuildVersionUseCase,
      GetLabsModeUseCase getLabsModeUseCase,
      GetAccountEncryptionState getAccountEncryptionState,
      GetLogLevelsUseCase getLogLevelsUseCase,
      GetCurrentLogLevelUseCase getCurrentLogLevelUseCase,
      SetLogLevelUseCase setLogLevelUseCase,
      FeatureConfigListUseCase featureConfigListUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase) {
    // Arguments are passed straight through with no null checks here, so a null dependency reaches
    // the AboutViewModel constructor unchanged.
    return new AboutViewModel(resources, analyticsLogger, autoAnswerSettingUseCase, diagnosticControlsSettingUseCase, codecSettingsInteractor, getBuildVersionUseCase, getLabsModeUseCase, getAccountEncryptionState, getLogLevelsUseCase, getCurrentLogLevelUseCase, setLogLevelUseCase, featureConfigListUseCase, getCurrentUserUseCase, getPushNotificationTokenUseCase);
  }
}
