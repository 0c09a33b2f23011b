/*
 * Shows a vertical list of promotional rows driven by CommercialViewModel's state. Each resume
 * calls load(). The observer on that LiveData then clears the fragment's root LinearLayout and
 * inflates one row per listed type. Tapping the Sivo row logs an analytics event and opens a
 * system share chooser with preset text. Injection must run in onCreate before the factory is used
 * to build the view model.
 */
package us.dorvobex.purplevrs.ui.commercial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import butterknife.ButterKnife

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger

class CommercialFragment : Fragment() {

    private lateinit var viewModel: CommercialViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsLogger: IAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before factory is read below; reading a lateinit property before it is set
        // throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProviders.of(this, factory).get(CommercialViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_commercial, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                val root = requireView() as LinearLayout
                // Clearing first keeps rows from piling up, since load() reruns on every resume
                // and posts a new state; two resumes would otherwise show two Sivo rows. The cast
                // assumes the layout's root is a LinearLayout and throws otherwise.
                root.removeAllViews()
                state.commercials.forEach { commercial ->
                    when (commercial) {
                        CommercialViewModel.Type.Sivo -> root.addView(setupSivoView())
                    }
                }
            }
        )
    }

    private fun setupSivoView(): View {
        val sivoView =
            View.inflate(context, R.layout.commercial_item_share_sivo_feature_view, null)

        sivoView.setOnClickListener {
            analyticsLogger.logEvent("sivo_share")
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_sivo_feature_text_to_send))
                type = "text/plain"
            }

            val shareIntent =
                Intent.createChooser(sendIntent, getString(R.string.share_sivo_feature_dialog_action))
            startActivity(shareIntent)
        }

        return sivoView
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume republishes the state, which fires the observer set up in
        // onViewCreated and rebuilds the rows.
        viewModel.load()
    }
}
