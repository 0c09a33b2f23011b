/*
 * Declares how the data layer's repositories are built and bound to their interfaces in the
 * Singleton scope. Most repositories take the shared AppDatabase. Others draw on the Android
 * Context, Gson, the shared preferences helper or the network manager. The contact repository also
 * depends on the settings repository bound here, and Dagger resolves these links per method, so
 * the order of methods does not matter.
 */
package di.module

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IStatesRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.apiImpl.CallHistoryRepository
import us.dorvobex.core.apiImpl.ContactRepository
import us.dorvobex.core.apiImpl.EnvironmentRepository
import us.dorvobex.core.apiImpl.FeatureConfigRepository
import us.dorvobex.core.apiImpl.GooglePlaceRepository
import us.dorvobex.core.apiImpl.ITRSCallGroupRepository
import us.dorvobex.core.apiImpl.PurpleMailRepository
import us.dorvobex.core.apiImpl.ReportManifestRepository
import us.dorvobex.core.apiImpl.SIPPropertiesRepository
import us.dorvobex.core.apiImpl.SettingsRepository
import us.dorvobex.core.apiImpl.StatesRepository
import us.dorvobex.core.apiImpl.UserRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.datasource.FeatureConfigDataSourceImpl

/**
 * The module holds no state of its own.
 */
@Module
class RepositoryModule {

    /**
     * One helper per scope is shared by the settings repository and the ITRS call group
     * repository.
     */
    @Provides
    @Singleton
    internal fun preferencesUtils(context: Context): SharedPreferencesUtils = SharedPreferencesUtils(context)

    /**
     * The contact repository and NetworkModule's interceptor factory both consume this repository,
     * so it is resolved before either of them.
     */
    @Provides
    @Singleton
    internal fun provideSettingsRepository(generalConfig: GeneralConfig, gson: Gson, preferencesUtils: SharedPreferencesUtils): ISettingsRepository =
        SettingsRepository(generalConfig, gson, preferencesUtils)

    /**
     * NetworkModule's network manager factory depends on this repository.
     */
    @Provides
    @Singleton
    internal fun provideEnvironmentRepository(context: Context, environmentDataSource: IEnvironmentDataSource): IEnvironmentRepository =
        EnvironmentRepository(context, environmentDataSource)

    @Provides
    @Singleton
    internal fun provideUserRepository(database: AppDatabase): IUserRepository = UserRepository(database)

    /**
     * This repository needs the network manager, so resolving it also resolves the OkHttpClient,
     * converter factory and environment repository that the manager takes.
     */
    @Provides
    @Singleton
    internal fun provideITRSCallGroupRepository(database: AppDatabase, preferencesUtils: SharedPreferencesUtils, networkManager: INetworkManager): IITRSCallGroupRepository =
        ITRSCallGroupRepository(database, preferencesUtils, networkManager)

    @Provides
    @Singleton
    internal fun provideSIPPropertiesRepository(context: Context): ISIPPropertiesRepository = SIPPropertiesRepository(context)

    @Provides
    @Singleton
    internal fun providePurpleMailRepository(database: AppDatabase): IPurpleMailRepository = PurpleMailRepository(database)

    @Provides
    @Singleton
    internal fun provideCallHistoryRepository(database: AppDatabase): ICallHistoryRepository = CallHistoryRepository(database)

    @Provides
    @Singleton
    internal fun provideGooglePlaceRepository(database: AppDatabase): IGooglePlaceRepository = GooglePlaceRepository(database)

    @Provides
    @Singleton
    internal fun provideStateRepository(database: AppDatabase): IStatesRepository = StatesRepository(database)

    /**
     * Because this repository reads through ISettingsRepository, the settings repository is
     * resolved first whenever contacts are injected.
     */
    @Provides
    @Singleton
    internal fun provideContactRepository(context: Context, database: AppDatabase, settingsRepository: ISettingsRepository): IContactRepository =
        ContactRepository(context, database, settingsRepository)

    /** The feature-flag database of each environment code, on the hosts of EnvironmentSource. */
    @Provides
    fun provideFirebaseDatabaseLinks(): Map<String, String> =
        listOf("0000" to "prod", "0001" to "staging", "0002" to "dev", "0003" to "test", "0004" to "training")
            .associate { (code, name) -> code to "https://flags.$name.vrs.example" }

    /**
     * Receives the code-to-host map from provideFirebaseDatabaseLinks, which has no scope and
     * builds a new five-entry map on each call. For example, the pair "0001" to "staging" becomes
     * key "0001" with "staging" placed in the host name. associate keeps the last value for a
     * repeated key, so each code must stay unique. The map is wrapped in
     * FeatureConfigDataSourceImpl and then FeatureConfigRepository.
     */
    @Provides
    @Singleton
    internal fun provideFeatureConfigRepository(databaseLinks: Map<String, String>): IFeatureConfigRepository =
        FeatureConfigRepository(FeatureConfigDataSourceImpl(databaseLinks))

    /**
     * The report manifest repository uses the same Gson binding as the settings repository.
     */
    @Provides
    @Singleton
    internal fun provideReportManifestRepository(context: Context, gson: Gson): IReportManifestRepository =
        ReportManifestRepository(context, gson)
}
