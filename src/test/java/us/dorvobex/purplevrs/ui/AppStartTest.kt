package us.dorvobex.purplevrs.ui

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsFromManifestAndShowsLaunchScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is PhoenixApp)
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.requestIgnoreBatteryOpt, host.navController.currentDestination?.id)
    }
}
