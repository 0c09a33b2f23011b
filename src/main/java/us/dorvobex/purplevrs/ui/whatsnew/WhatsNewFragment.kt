/*
 * Shows a swipeable set of feature pages with a dot indicator, driven by the view model's state.
 * Dagger fills the factory in onAttach, onCreate builds the view model from it, and onCreateView
 * inflates and binds the views. onViewCreated then observes the state and starts loading only on
 * first creation. Each state emission replaces the pager adapter with one built from the new page
 * list, and the close button pops the navigation back stack.
 */
package us.dorvobex.purplevrs.ui.whatsnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

import us.dorvobex.purplevrs.R

class WhatsNewFragment : Fragment() {

    companion object {
        const val TAG = "WhatsNewFragment"
    }

    private lateinit var viewModel: WhatsNewViewModel
    private var adapter: WhatsNewPagerAdapter? = null

    @BindView(R.id.whats_vp) lateinit var viewPager: ViewPager
    @BindView(R.id.whats_indicator) lateinit var indicator: CircleIndicator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This relies on viewModelFactory having been injected in onAttach, which runs before
        // onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WhatsNewViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_whats_new, container, false).also { view ->
            ButterKnife.bind(this, view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, and a
        // new observer gets the last posted state again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            showList(state.pages)
        }

        // On a restore the retained view model already holds its state, so init is not run a
        // second time.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    private fun showList(list: List<WhatsNewViewModel.Page>) {
        // The indicator's observer is removed from the old adapter before that adapter is dropped,
        // so it stays registered on only one adapter.
        adapter?.unregisterDataSetObserver(indicator.dataSetObserver)
        adapter = WhatsNewPagerAdapter(childFragmentManager, list)
        viewPager.adapter = adapter
        // Re-attaching makes the indicator count dots from the new adapter, for example two dots
        // for two pages.
        indicator.setViewPager(viewPager)
    }

    @OnClick(R.id.whats_new_fragment_button_close)
    fun onClose() {
        findNavController().popBackStack()
    }

    class WhatsNewPagerAdapter(
            fm: FragmentManager,
            private val pages: List<WhatsNewViewModel.Page>
    ) : FragmentPagerAdapter(fm) {

        /**
         * The when needs no else because it covers every Page value; position must be below
         * pages.size.
         */
        override fun getItem(position: Int): Fragment {
            return when (pages[position]) {
                WhatsNewViewModel.Page.PopLightFeature -> Fragment(R.layout.fragment_whats_new_page_pop)
                WhatsNewViewModel.Page.SivoFeature -> Fragment(R.layout.fragment_whats_new_page_sivo)
            }
        }

        override fun getCount(): Int {
            return pages.size
        }
    }
}
