/*
 * An activity that fills two text views from VCOSettingsViewModel's state and closes through the
 * router.
 */
package us.dorvobex.purplevrs.ui.vcosettings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.BaseActivity

/** Shows the current user's VCO number and extension as the server holds them. */
class VCOSettingsActivity : BaseActivity() {

    @Inject lateinit var factory: PhoenixViewModelFactory
    private lateinit var viewModel: VCOSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so factory is set by the time ViewModelProvider needs it below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vco_settings)
        viewModel = ViewModelProvider(this, factory).get(VCOSettingsViewModel::class.java)
        viewModel.state.observe(this) {
            findViewById<TextView>(R.id.vco_settings_number_tv).text = it.vcoNumber
            findViewById<TextView>(R.id.vco_settings_ext_tv).text = it.vcoExt
        }
        findViewById<View>(R.id.vco_settings_close_btn).setOnClickListener { router.exit() }
        // Called after the observer is attached. Until a load succeeds, the state has no value and
        // the text views keep their layout text.
        viewModel.loadSettings()
    }

    /**
     * Only Back is handled, by finishing the activity. router.exit from the close button sends
     * that command, and any other command is ignored.
     */
    override fun getNavigator(): Navigator = Navigator { command ->
        if (command is Back) finish()
    }
}
