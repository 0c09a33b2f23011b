/*
 * Shows a search field and a list of place results for number lookup, driven by an activity-scoped
 * NumberLookupViewModel. The view model is obtained in onAttach, views are bound in onCreateView,
 * and observers and the list are set up in onViewCreated. Each text change sends the query to the
 * view model, and its places feed refills the adapter. Tapping a result asks the view model to
 * focus the matching map marker. A CallDestination arriving on the navigation feed expands the
 * bottom sheet and opens the call screen.
 */
package ui.numberlookup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnTextChanged

import com.google.android.gms.maps.model.LatLng

import com.zvrs.z5mobile.R

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.ui.adapter.SearchResultAdapter
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.nonNullObserve

class NumberLookupSearchFragment : Fragment() {

    companion object {
        const val TAG = "NumberLookupSearchFragment"
    }

    private lateinit var viewModel: NumberLookupViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @BindView(R.id.number_lookup_results_rv)
    lateinit var lookupResultsRecycler: RecyclerView
    lateinit var adapter: SearchResultAdapter

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory is set when it is used
        // two lines below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Using requireActivity() as the owner gives every fragment of the same activity that asks
        // for NumberLookupViewModel the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NumberLookupViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.number_lookup_search_fragment, container, false)
        // Binding sets lookupResultsRecycler and wires the annotated input handlers below. It must
        // happen before onViewCreated uses the recycler.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.places.nonNullObserve(viewLifecycleOwner){
            adapter.setData(it)
        }

        viewModel.navigation.nonNullObserve(viewLifecycleOwner){
            // Only a CallDestination triggers any action. Other Destination values and values of
            // any other type are ignored.
            when(it) {
                is Destination ->{
                    if(it is CallDestination){
                        viewModel.expandBottomSheet()
                        // The bundle key is this literal text, so the call screen has to read the
                        // call info under exactly the same string.
                        findNavController().navigate(R.id.number_lookup_screen_to_call_screen, Bundle().apply {
                            putParcelable("CallInfoExtras.CALL_INFO", it.callInfo)
                        })
                    }
                }
            }
        }
        initLookupResultsList()
    }

    private fun initLookupResultsList(){
        adapter = SearchResultAdapter(mutableListOf())
        adapter.setListener { item ->
            item.geometry?.let {
                val location = LatLng(it.location!!.latitude, it.location!!.longitude)
                viewModel.focusOnMarkerByLocation(location, item)
            }
        }
        lookupResultsRecycler.adapter = adapter
        lookupResultsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    @OnTextChanged(R.id.number_lookup_search_input)
    fun onSearchTextChanged(text: CharSequence, start: Int, before: Int, count: Int){
        // Every edit sends the whole current text, not just the changed range.
        viewModel.updateSearchQuery(text.toString())
    }

    @OnClick(R.id.number_lookup_search_input)
    fun onSearch(){
        viewModel.expandBottomSheet()
    }

    @OnEditorAction(R.id.number_lookup_search_input)
    protected fun onSearchAction(): Boolean {
        ViewUtils.hideKeyboard(view)
        viewModel.collapseBottomSheet()
        return true
    }
}
