/*
 * Assembles CodecSettingsInteractor from four dependencies: an Android Context, an ISDKManager, an
 * ISettingsRepository and an ISIPPropertiesRepository. All four are resolved from providers and
 * passed, in that order, to UseCasesModule.provideCodecSettingsInteractor. Nothing is resolved at
 * construction, so the factory can be built before any of these dependencies exist. Every get()
 * resolves all four once and routes through the static helper, where a null module result is
 * rejected.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;

public final class UseCasesModule_ProvideCodecSettingsInteractorFactory implements Factory<CodecSettingsInteractor> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider for the SDK manager; like the other three, it is not called until get().
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Resolved last of the four, after the settings repository.
   */
  private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

  public UseCasesModule_ProvideCodecSettingsInteractorFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sipPropertiesRepositoryProvider = sipPropertiesRepositoryProvider;
  }

  @Override
  public CodecSettingsInteractor get() {
    // The arguments are evaluated left to right: Context, SDK manager, settings, then SIP
    // properties. An exception from an earlier provider means the later ones are never called and
    // no interactor is built.
    return provideCodecSettingsInteractor(module, contextProvider.get(), sdkManagerProvider.get(), settingsRepositoryProvider.get(), sipPropertiesRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the four providers are stored unresolved.
   */
  public static UseCasesModule_ProvideCodecSettingsInteractorFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider) {
    return new UseCasesModule_ProvideCodecSettingsInteractorFactory(module, contextProvider, sdkManagerProvider, settingsRepositoryProvider, sipPropertiesRepositoryProvider);
  }

  public static CodecSettingsInteractor provideCodecSettingsInteractor(UseCasesModule instance, Context context, ISDKManager sdkManager, ISettingsRepository settingsRepository, ISIPPropertiesRepository sipPropertiesRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCodecSettingsInteractor(context, sdkManager, settingsRepository, sipPropertiesRepository));
  }
}
