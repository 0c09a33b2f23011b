/*
 * Shows diagnostic logs in a WebView inside a tab and lets the user send them or leave. A
 * LogsViewModel is built from the injected factory and given the parent's router. Its actions turn
 * into progress display and WebView loads. Loading starts on every resume. The send and done
 * buttons and the back key only call the view model.
 */
package us.dorvobex.purplevrs.ui.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class LogsFragment : BaseTabContentFragment() {

    /**
     * Bound by ButterKnife in onCreateView, so showLogs can only use it once the view exists.
     */
    @BindView(R.id.logs_logs_wv) lateinit var mLogsWv: WebView

    @Inject lateinit var viewModelFactory : PhoenixViewModelFactory

    lateinit var viewModel : LogsViewModel

    @OnClick(R.id.logs_send)
    fun sendLogs() {
        viewModel.sendLogs()
    }

    @OnClick(R.id.logs_done)
    fun onDone() {
        viewModel.onBackPressed()
    }

    /**
     * Returning true marks the back key as handled here, leaving the next step to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        @JvmStatic fun newInstance(): Fragment = LogsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory is set before the view model
        // lookup below uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LogsViewModel::class.java)

        // The parent fragment must implement RouterProvider: with no parent the !! throws, and any
        // other parent type fails the cast.
        viewModel.init((parentFragment as RouterProvider?)!!.router)

        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is LogsViewModel.ShowProgress -> showProgress()
                is LogsViewModel.HideProgress -> hideProgress()
                is LogsViewModel.ShowLogs -> showLogs(it.value)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_logs, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // On phones the toolbar is hidden again each time this screen resumes.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        viewModel.loadLogs()
    }

    private fun showLogs(value : String) {
        mLogsWv.loadUrl(value)
    }

    /**
     * The hosting activity must be a MainScreenActivity or this cast throws.
     */
    private fun showProgress() = (activity as MainScreenActivity).showProgress(R.string.progress_title)

    private fun hideProgress() = (activity as MainScreenActivity).hideProgress()
}
