package us.dorvobex.purplevrs

import android.Manifest
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.database.FirebaseDatabase
import di.module.RepositoryModule
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pws.PwsData
import pws.PwsServer
import us.dorvobex.core.network.NetworkManager
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.PhoenixApp

/**
 * The app as a user meets it: PhoenixApp (created by [AppTestRunner] from the manifest), the PWS
 * stand-in on this machine seeded with stubs/server/seed.json, and MainScreenActivity started as
 * the launcher starts it.
 */
class AppDriver : AutoCloseable {
    val app = RuntimeEnvironment.getApplication() as PhoenixApp
    val component get() = app.appComponent
    val server = PwsServer(0, PwsData.fromJson(File("stubs/server/seed.json").readText()))
    lateinit var controller: ActivityController<MainScreenActivity>
    val activity: MainScreenActivity get() = controller.get()

    init {
        System.setProperty(NetworkManager.SERVER_PROPERTY, server.url)
    }

    /** What the first-run wizard asks for, already given (permissions, battery exemption, EULA), and What's New seen. */
    fun pastWizard(): AppDriver {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS
        )
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        component.provideSettingsRepository().setEulaAccepted(true).blockingAwait()
        component.provideSettingsRepository().setWhatsNewShown(true).blockingAwait()
        return this
    }

    /** Sets [feature]'s global flag in the current environment's feature-flag database, as its remote config would. */
    fun remoteFlag(feature: String, on: Boolean = true): AppDriver {
        val code = component.provideEnvironmentRepository().currentEnvironment.environmentCode
        FirebaseDatabase.getInstance(RepositoryModule().provideFirebaseDatabaseLinks().getValue(code))
            .reference.child(feature).child("global").setValue(on)
        return this
    }

    fun start(): AppDriver {
        controller = Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        idle()
        return this
    }

    /** Starts the app past the wizard and signs [user] in on the login screen; ends on the main screen. */
    fun signedIn(user: String = "alice", password: String = "alice-pass"): AppDriver {
        pastWizard().start()
        waitFor { destination == R.id.login_screen }
        type(R.id.username_et, user)
        type(R.id.password_et, password)
        click(R.id.sign_in_btn)
        waitFor { destination == R.id.main_screen }
        return this
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val destination: Int? get() = nav.currentDestination?.id

    /** The fragment the navigation host shows now. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; work on Rx io threads gets up to [seconds] to land. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; destination ${destination?.let { app.resources.getResourceEntryName(it) }}" }
            Thread.sleep(20)
        }
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("no view ${app.resources.getResourceEntryName(id)}")

    fun click(id: Int) {
        check(view<View>(id).performClick()) { "nothing handles a click on ${app.resources.getResourceEntryName(id)}" }
        idle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    override fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        System.clearProperty(NetworkManager.SERVER_PROPERTY)
        server.close()
    }
}
