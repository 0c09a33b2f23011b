/*
 * Builds one set of app repositories over a named test database and a NetworkManager aimed at a
 * newly started PwsServer. The seed JSON is read from a path relative to the working directory.
 * Each extra user string is parsed and appended to the seed's users array before the server
 * starts. Kotlin runs initializers in textual order, so init publishes the server URL as a system
 * property before network is constructed. close clears that property and stops the server.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import pws.PwsData
import pws.PwsServer
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.apiImpl.ContactRepository
import us.dorvobex.core.apiImpl.EnvironmentRepository
import us.dorvobex.core.apiImpl.PurpleMailRepository
import us.dorvobex.core.apiImpl.SettingsRepository
import us.dorvobex.core.apiImpl.UserRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.NetworkManager
import us.dorvobex.purplevrs.datasource.EnvironmentSource

/** The app's repositories over a test database, and its network code against the PWS stand-in seeded with stubs/server/seed.json plus [extraUsers]. */
class PwsTestBackend(vararg extraUsers: String) : AutoCloseable {
    val gson = Gson()
    val context = RuntimeEnvironment.getApplication()
    val server: PwsServer
    val environment: IEnvironmentRepository = EnvironmentRepository(context, EnvironmentSource(context))
    val db = AppDatabase(context, "usecase-test", gson, environment)
    val users = UserRepository(db)
    val settings = SettingsRepository(GeneralConfig.Builder().build(), gson, SharedPreferencesUtils(context))
    /**
     * Built with the same settings instance that callers pass to sorting use cases, so settings
     * changes made through one are visible to the other.
     */
    val contacts = ContactRepository(context, db, settings)
    val mails = PurpleMailRepository(db)

    init {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // Each extra user must be a JSON object string; Gson's asJsonObject throws for anything
        // else.
        extraUsers.forEach { seed.getAsJsonArray("users").add(JsonParser.parseString(it).asJsonObject) }
        server = PwsServer(0, PwsData.fromJson(seed.toString()))
        // Set here, above the network property, so NetworkManager is built after the property
        // exists.
        System.setProperty(NetworkManager.SERVER_PROPERTY, server.url)
    }

    val network = NetworkManager(context, OkHttpClient(), GsonConverterFactory.create(gson), environment)

    /** The user as the server holds it now. */
    fun serverUser(guid: String): JsonObject =
        JsonParser.parseString(gson.toJson(network.userApi.getUser(gson.toJson(mapOf("GUID" to guid))).blockingFirst())).asJsonObject

    /**
     * Clears the property first, so a later backend starts without this server's URL before it
     * sets its own.
     */
    override fun close() {
        System.clearProperty(NetworkManager.SERVER_PROPERTY)
        server.close()
    }
}
