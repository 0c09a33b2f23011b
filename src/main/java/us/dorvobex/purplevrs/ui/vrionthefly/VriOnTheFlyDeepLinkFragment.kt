/*
 * Shows the result of a deep link. onCreate hands the token argument to the view model's
 * convertLink. The inflated view then shows a fixed string resource once a token arrives, or the
 * error text when the conversion fails.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R

class VriOnTheFlyDeepLinkFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: VriOnTheFlyDeepLinkViewModel

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so viewModelFactory is ready for onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VriOnTheFlyDeepLinkViewModel::class.java)
        // Without a token argument nothing is converted, and the text stays as inflated. onCreate
        // runs again when the fragment is recreated, so the link is converted again on the same
        // view model.
        arguments?.getString("token")?.let { viewModel.convertLink(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_vri_on_the_fly_deep_link, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = view.findViewById<TextView>(R.id.vri_deep_link_result)
        // The token itself isn't shown; any emission sets the fixed string.
        viewModel.token.observe(viewLifecycleOwner) { result.text = getString(R.string.vri_tools_set_up) }
        viewModel.error.observe(viewLifecycleOwner) { result.text = it }
    }
}
