/*
 * Shows a call's media statistics as a list. The fragment gets its view model factory injected,
 * sets up a RecyclerView with a single adapter, and forwards each item list from the view model to
 * that adapter. newInstance puts a user id and a call handle into the arguments. Only the call
 * handle is read back, and it is passed to the view model to observe.
 */
package us.dorvobex.purplevrs.ui.callstatistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.adapter.CallStatisticsAdapter

/** In-call panel with the media statistics of one call. */
class CallStatisticsFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CallStatisticsViewModel
    private val adapter = CallStatisticsAdapter()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the rest of
        // creation can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_call_statistics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.call_statistics_rv)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The view model is scoped to the fragment, while the observer below is tied to the view's
        // lifecycle.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallStatisticsViewModel::class.java)
        viewModel.items.observe(viewLifecycleOwner) { adapter.setData(it) }
        // requireArguments throws if the fragment has no arguments, so it must be built through
        // newInstance. A missing handle reads as 0.
        viewModel.init(requireArguments().getInt(EXTRA_CALL_HANDLE))
    }

    companion object {
        private const val EXTRA_USER_ID = "CallStatisticsFragment.USER_ID"
        private const val EXTRA_CALL_HANDLE = "CallStatisticsFragment.CALL_HANDLE"

        /**
         * The user id is stored but never read back here.
         */
        fun newInstance(userId: Long, callHandle: Int) = CallStatisticsFragment().apply {
            arguments = bundleOf(EXTRA_USER_ID to userId, EXTRA_CALL_HANDLE to callHandle)
        }
    }
}
