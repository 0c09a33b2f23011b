/*
 * Binds the calling stack's interfaces to concrete classes, each as a singleton so one instance is
 * shared across the component. Construction flows from the certificate repository into the SDK
 * manager, which every binding after it takes. The registration manager then feeds the incoming
 * call handler, that handler feeds the call manager, and the call manager feeds the statistics
 * collector. Dagger derives this order from the parameters, so a new dependency must not close a
 * cycle through these bindings.
 */
package di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ICallStatisticCollector
import us.dorvobex.core.api.ICertificateRepository
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.apiImpl.CallManager
import us.dorvobex.core.apiImpl.CallStatisticCollector
import us.dorvobex.core.apiImpl.CertificateRepository
import us.dorvobex.core.apiImpl.ChatManager
import us.dorvobex.core.apiImpl.IncomingCallHandler
import us.dorvobex.core.apiImpl.SDKManager
import us.dorvobex.core.apiImpl.SIPRegistrationManager
import us.dorvobex.core.apiImpl.SipMessageReaderImpl
import us.dorvobex.core.apiImpl.VideoManager
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.ui.MainScreenActivity

@Module
class SIPModule {

    /**
     * This is an unqualified Class<*> binding, so any other unqualified Class<*> in the same graph
     * would be a duplicate. The SDK manager receives this activity class through it.
     */
    @Provides
    @Singleton
    internal fun provideNotificationHandlerClass(): Class<*> = MainScreenActivity::class.java

    @Provides
    @Singleton
    internal fun provideCertificateRepository(context: Context, networkManager: INetworkManager): ICertificateRepository =
        CertificateRepository(context, networkManager)

    /**
     * isEmulator is an unqualified Boolean, so whatever Boolean the graph binds is what gets
     * passed in.
     */
    @Provides
    @Singleton
    internal fun provideSdkManager(
        context: Context,
        isEmulator: Boolean,
        notificationHandlerClass: Class<*>,
        generalConfig: GeneralConfig,
        settingsRepository: ISettingsRepository,
        sipPropertiesRepository: ISIPPropertiesRepository,
        certificateRepository: ICertificateRepository
    ): ISDKManager = SDKManager(context, isEmulator, notificationHandlerClass, generalConfig, settingsRepository, sipPropertiesRepository, certificateRepository)

    @Provides
    @Singleton
    internal fun provideSIPRegistrationManager(context: Context, generalConfig: GeneralConfig, sdkManager: ISDKManager, userRepository: IUserRepository): ISIPRegistrationManager =
        SIPRegistrationManager(context, generalConfig, sdkManager, userRepository)

    /**
     * The implementation takes the context last, unlike the parameter order here, so changing
     * either signature means reordering the arguments to match.
     */
    @Provides
    @Singleton
    internal fun provideSipMessageReader(
        context: Context,
        sdkManager: ISDKManager,
        environmentRepository: IEnvironmentRepository,
        settingsRepository: ISettingsRepository,
        userRepository: IUserRepository
    ): ISipMessageReader = SipMessageReaderImpl(sdkManager, environmentRepository, settingsRepository, userRepository, context)

    @Provides
    @Singleton
    internal fun provideChatManager(sdkManager: ISDKManager): IChatManager = ChatManager(sdkManager)

    @Provides
    @Singleton
    internal fun provideVideoManager(sdkManager: ISDKManager): IVideoManager = VideoManager(sdkManager)

    /**
     * Needs the registration manager, so that singleton and the SDK manager under it exist before
     * the handler is built.
     */
    @Provides
    @Singleton
    internal fun provideIncomingCallHandler(
        generalConfig: GeneralConfig,
        context: Context,
        userRepository: IUserRepository,
        sdkManager: ISDKManager,
        sipRegistrationManager: ISIPRegistrationManager,
        contactRepository: IContactRepository
    ): IIncomingCallHandler = IncomingCallHandler(generalConfig, context, userRepository, sdkManager, sipRegistrationManager, contactRepository)

    /**
     * The incoming call handler passed here is the same singleton instance that every other
     * consumer of IIncomingCallHandler receives.
     */
    @Provides
    @Singleton
    internal fun provideCallManager(
        context: Context,
        generalConfig: GeneralConfig,
        sdkManager: ISDKManager,
        sipRegistrationManager: ISIPRegistrationManager,
        sipPropertiesRepository: ISIPPropertiesRepository,
        incomingCallHandler: IIncomingCallHandler,
        userRepository: IUserRepository
    ): ICallManager = CallManager(context, generalConfig, sdkManager, sipRegistrationManager, sipPropertiesRepository, incomingCallHandler, userRepository)

    /**
     * Built last in the chain. Asking for it creates the call manager, and with it the handler,
     * registration manager and SDK manager, if they don't yet exist.
     */
    @Provides
    @Singleton
    internal fun provideCallStatisticCollector(
        context: Context,
        networkManager: INetworkManager,
        sdkManager: ISDKManager,
        callManager: ICallManager,
        userRepository: IUserRepository
    ): ICallStatisticCollector = CallStatisticCollector(context, networkManager, sdkManager, callManager, userRepository)
}
