package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination

/** Wizard step: asks the system to exempt the app from battery optimization. */
class IgnoreBatteryOptViewModel @Inject constructor(private val context: Context) : BaseViewModel() {

    fun isIgnoringBatteryOptimizations(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    fun getRequestIntent(): Intent =
        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))

    /** The request came back, whatever the answer: the wizard goes on. */
    fun onRequestResult() {
        navigation.value = ExitDestination()
    }
}
