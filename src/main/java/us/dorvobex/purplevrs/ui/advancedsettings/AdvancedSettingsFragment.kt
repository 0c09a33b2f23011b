/*
 * Shows two radio groups for hardware encoding and hardware rendering plus a warning text, and
 * passes the user's choices to AdvancedSettingsViewModel. onCreate injects dependencies, builds
 * the view model and hands it the parent's router. onCreateView binds the views, observes the view
 * model's state and builds the warning. Each state update re-checks the radio buttons with
 * listeners detached, so only user taps reach the view model setters. onResume asks the view model
 * to reload, which drives the next state update.
 */
package us.dorvobex.purplevrs.ui.advancedsettings

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class AdvancedSettingsFragment : BaseTabContentFragment(), RadioGroup.OnCheckedChangeListener {
    /**
     * ButterKnife binds these views in onCreateView; being lateinit, they throw if touched before
     * then.
     */
    @BindView(R.id.hardware_encode_rg)
    lateinit var mHardwareEncode: RadioGroup
    @BindView(R.id.hardware_rendering_rg)
    lateinit var mHardwareRender: RadioGroup
    @BindView(R.id.warning_msg)
    lateinit var mWarningMsg: TextView

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    lateinit var viewModel: AdvancedSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set when the view model
        // is created below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AdvancedSettingsViewModel::class.java)

        // The parent fragment must implement RouterProvider; with no parent fragment the !!
        // throws.
        viewModel.init((parentFragment as RouterProvider?)!!.router)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_advanced_settings, container, false).apply {
        ButterKnife.bind(this@AdvancedSettingsFragment, this)

        // The observer is tied to the view lifecycle, so it goes away with the view and a rebuilt
        // view does not add a second one.
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            showHardwareEncode(state.hardwareEncode)
            showHardwareRendering(state.hardwareRendering)
            setHardwareEncodeEnable(state.hardwareEncodeEnable)
        }

        mHardwareEncode.setOnCheckedChangeListener(this@AdvancedSettingsFragment)
        mHardwareRender.setOnCheckedChangeListener(this@AdvancedSettingsFragment)

        // The bold span is set while the builder holds only the label, and the space and message
        // are appended after it.
        val warnTextBold = getString(R.string.advanced_warning_label)
        val warnText = getString(R.string.advanced_warning_msg)
        val s = SpannableStringBuilder()
        s.append(warnTextBold)
        s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        s.append(" ").append(warnText)
        mWarningMsg.text = s
    }

    /**
     * Always consumes the back press and lets the view model act on it.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()

        // On phones the main toolbar is hidden while this screen shows; tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        // Re-reads both settings through the view model on every resume.
        viewModel.loadData()
    }

    @OnClick(R.id.up_button)
    fun onUpClicked() {
        onBackPressed()
    }

    private fun showHardwareEncode(state: Boolean) {
        // check() fires the change listener, so it is removed first; otherwise showing loaded
        // state would call the view model setter back with the same value.
        mHardwareEncode.setOnCheckedChangeListener(null)
        mHardwareEncode.check(if (state) {
            R.id.hardware_encode_true_rb
        } else {
            R.id.hardware_encode_false_rb
        })
        mHardwareEncode.setOnCheckedChangeListener(this)
    }

    private fun showHardwareRendering(state: Boolean) {
        mHardwareRender.setOnCheckedChangeListener(null)
        mHardwareRender.check(if (state) {
            R.id.hardware_rendering_true_rb
        } else {
            R.id.hardware_rendering_false_rb
        })
        mHardwareRender.setOnCheckedChangeListener(this)
    }

    private fun setHardwareEncodeEnable(state: Boolean) {
        mHardwareEncode.isEnabled = state
    }

    /**
     * The group id picks which setting to write. The checked id becomes a Boolean by comparing it
     * with that group's true button, so any other id, including -1 when nothing is checked, counts
     * as false.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        mHardwareEncode.setOnCheckedChangeListener(null)
        mHardwareRender.setOnCheckedChangeListener(null)

        when (group.id) {
            R.id.hardware_encode_rg -> viewModel.setHardwareEncode(checkedId == R.id.hardware_encode_true_rb)
            R.id.hardware_rendering_rg -> viewModel.setHardwareRender(checkedId == R.id.hardware_rendering_true_rb)
        }

        mHardwareEncode.setOnCheckedChangeListener(this)
        mHardwareRender.setOnCheckedChangeListener(this)
    }
}
