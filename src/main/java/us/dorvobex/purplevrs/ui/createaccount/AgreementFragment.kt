/*
 * Shows the account-registration agreements and keeps four acceptance checkboxes in step with a
 * CreateAccountViewModel that is shared with the parent fragment. onAttach injects the factory and
 * fetches the view model, onCreateView binds the views, and onViewCreated asks for the agreement
 * content and starts observing. A checkbox tap flows through one listener into the view model, and
 * each state emission flows back to set the checkboxes. The two HTML agreements load into web
 * views that raise an Espresso idling counter until their page finishes.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.test.EspressoIdlingResource

class AgreementFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach and must be set before the view model is created
     * there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so every child fragment asking with the same owner gets the
     * same instance and sees the same state.
     */
    private lateinit var viewModel: CreateAccountViewModel

    @BindView(R.id.terms_and_conditions)
    lateinit var termsAndConditions: WebView

    @BindView(R.id.fcc_trs_urd_consent)
    lateinit var fccTrsUrdConsent: WebView

    @BindView(R.id.accept_terms_and_conditions)
    lateinit var acceptTermsAndConditions: CheckBox

    @BindView(R.id.accept_fcc_trs_urd_consent)
    lateinit var acceptFccTrsUrdConsent: CheckBox

    @BindView(R.id.cpni_text)
    lateinit var cpniContent: TextView

    @BindView(R.id.cpni_more_info_link_tv)
    lateinit var cpniMoreInfo: TextView

    @BindView(R.id.accept_cpni)
    lateinit var acceptCpni: CheckBox

    @BindView(R.id.hearing_disqualified_text)
    lateinit var hearingDisqualifiedContent: TextView

    @BindView(R.id.accept_hearing_disqualified)
    lateinit var acceptHearingDisqualified: CheckBox

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_acc_registration_agreement, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onAttach(context: Context) {
        // Injection runs first because the ViewModelProvider call below needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // parentFragment!! throws if this fragment is not hosted inside another fragment.
        viewModel =
            ViewModelProvider(parentFragment!!, viewModelFactory)[CreateAccountViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is requested each time the view is created, so the agreements observer below
        // receives it.
        viewModel.getAgreementsContent()

        // Without a movement method, links in this text would not respond to taps.
        cpniMoreInfo.movementMethod = LinkMovementMethod()

        // The same listener instance is shared by all four boxes and tells them apart by view id.
        acceptCpni.setOnCheckedChangeListener(onCheckChangedListener)
        acceptTermsAndConditions.setOnCheckedChangeListener(onCheckChangedListener)
        acceptFccTrsUrdConsent.setOnCheckedChangeListener(onCheckChangedListener)
        acceptHearingDisqualified.setOnCheckedChangeListener(onCheckChangedListener)

        // Listeners are detached while syncing so state updates don't loop back into the view model
        viewModel.state.observe(viewLifecycleOwner, {
            Logger.i(TAG, "state changed: $it")
            acceptCpni.setOnCheckedChangeListener(null)
            acceptCpni.isChecked = it.isCpniAccepted
            acceptCpni.setOnCheckedChangeListener(onCheckChangedListener)

            acceptTermsAndConditions.setOnCheckedChangeListener(null)
            acceptTermsAndConditions.isChecked = it.isTermsAccepted
            acceptTermsAndConditions.setOnCheckedChangeListener(onCheckChangedListener)

            acceptFccTrsUrdConsent.setOnCheckedChangeListener(null)
            acceptFccTrsUrdConsent.isChecked = it.isFccAccepted
            acceptFccTrsUrdConsent.setOnCheckedChangeListener(onCheckChangedListener)

            acceptHearingDisqualified.setOnCheckedChangeListener(null)
            acceptHearingDisqualified.isChecked = it.isHearingDisqualified
            acceptHearingDisqualified.setOnCheckedChangeListener(onCheckChangedListener)
        })

        viewModel.agreements.observe(viewLifecycleOwner, {
            Logger.i(TAG, "agreements changed: $it")
            // Null fields become empty strings, so a null termsAndConditions still loads
            // "<html><body></body></html>" instead of the text "null".
            showTerms(it.termsAndConditions ?: "")
            showFccTrsUrdConsent(it.trsurd ?: "")
            showCpni(it.cpni ?: "")
            hearingDisqualifiedContent.text = it.hearingDisqualified
        })
    }

    /**
     * Ids other than the four checkbox ids match no branch and are ignored.
     */
    private val onCheckChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        when (buttonView.id) {
            R.id.accept_terms_and_conditions -> viewModel.updateTermsAccepted(isChecked)
            R.id.accept_fcc_trs_urd_consent -> viewModel.updateFccAccepted(isChecked)
            R.id.accept_cpni -> viewModel.updateCpniAccepted(isChecked)
            R.id.accept_hearing_disqualified -> viewModel.updateHearingDisqualified(isChecked)
        }
    }

    /**
     * The checkbox values are not read here because the view model already holds them from the
     * change listener.
     */
    @OnClick(R.id.acc_registration_accept_agreement)
    fun onCheckAcceptedAgreement(view: View) {
        // Any validation of the accepted flags is left to the view model.
        viewModel.completeAgreements()
    }

    private fun showTerms(content: String) {
        // Balanced by decrement in onPageFinished, so Espresso tests wait until the page has
        // rendered.
        EspressoIdlingResource.increment()

        // The content is wrapped in a minimal HTML body and loaded with an empty base URL and no
        // history URL.
        termsAndConditions.loadDataWithBaseURL(
            "",
            "<html><body>$content</body></html>",
            "text/html",
            "UTF-8",
            null
        )

        termsAndConditions.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                EspressoIdlingResource.decrement()
            }

            // On API 21 and above with a non-null request, the tapped link opens in an external
            // app through ACTION_VIEW, and returning true keeps the WebView on the agreement text.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                    val url = request.url.toString()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    true
                } else {
                    // Older API levels, or a null request, fall back to WebViewClient's default
                    // handling.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * Follows the same steps as showTerms, but for the FCC TRS URD consent web view.
     */
    private fun showFccTrsUrdConsent(content: String) {

        EspressoIdlingResource.increment()
        fccTrsUrdConsent.loadDataWithBaseURL(
            "",
            "<html><body>$content</body></html>",
            "text/html",
            "UTF-8",
            null
        )

        fccTrsUrdConsent.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                EspressoIdlingResource.decrement()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                    val url = request.url.toString()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * CPNI text is plain text, not HTML, and the more-info link stays hidden in the layout until
     * content arrives.
     */
    private fun showCpni(content: String) {
        cpniContent.text = content
        cpniMoreInfo.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Tag used for every log line written by this fragment.
         */
        const val TAG = "AgreementFragment"
    }
}
