/*
 * Supplies app-wide bindings derived from the Application bound in the component builder. These
 * are the context, resources, an analytics logger, an app state holder, an emulator flag, and an
 * issue report manager built from four other bindings. All of them except the emulator flag are
 * @Singleton, so each is built once per component.
 */
package di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.apiImpl.IssueReportManager
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.purplevrs.analytics.AnalyticsLogger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder

@Module
class AppModule {

    /**
     * Binds Context to the application context, so an injected Context never refers to an
     * Activity.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application.applicationContext

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    @Singleton
    fun provideAnalyticsLogger(application: Application): IAnalyticsLogger = AnalyticsLogger()

    @Provides
    @Singleton
    fun provideAppStateHolder(): AppStateHolder = AppStateHolder()

    /**
     * Unscoped, so the Build fields are re-read on each injection. The flag is true when any one
     * check matches; for example, a MODEL containing "Emulator" is enough by itself. It is bound
     * as a plain Boolean, so a second unqualified Boolean binding would clash.
     */
    @Provides
    fun provideIsEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.contains("sdk")

    /**
     * The context argument comes from provideApplicationContext, so the manager holds the
     * application context.
     */
    @Provides
    @Singleton
    fun provideIssueReportManager(
        context: Context,
        environmentRepository: IEnvironmentRepository,
        reportManifestRepository: IReportManifestRepository,
        generalConfig: GeneralConfig
    ): IIssueReportManager = IssueReportManager(context, environmentRepository, reportManifestRepository, generalConfig)
}
