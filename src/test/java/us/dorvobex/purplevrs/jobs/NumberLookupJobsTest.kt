/*
 * Robolectric tests of the dial pad's number lookup: a query lists matching places, a place's
 * details start a call to its number, and an opened place reappears in the results once the query
 * is cleared. search() signs in, opens the lookup from the dial pad's search key and types the
 * query. openLibrary() builds on it, takes the first listed place out of the adapter and navigates
 * to that place's details on the same graph a marker tap uses.
 */
package us.dorvobex.purplevrs.jobs

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.openTab
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.adapter.SearchResultAdapter
import us.dorvobex.purplevrs.ui.common.TabContainerFragment

@RunWith(AppTestRunner::class)
class NumberLookupJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * A lambda, so each call finds the RecyclerView again after the list is rebuilt.
     */
    private val results = { driver.view<RecyclerView>(R.id.number_lookup_results_rv) }

    private fun search(query: String) {
        driver.signedIn().openTab(TabContainerFragment.DIAL_PAD)
        driver.click(R.id.key_search)
        driver.waitFor { driver.destination == R.id.number_lookup && driver.screen.isResumed }
        // The destination can change before the search input is attached, and typing needs the
        // view to be there.
        driver.waitFor { driver.activity.findViewById<EditText>(R.id.number_lookup_search_input) != null }
        driver.type(R.id.number_lookup_search_input, query)
    }

    /**
     * The map (Google Maps SDK) does not run on this host, so no marker is tapped: the place opens as
     * the marker's handler opens it, on the lookup's own navigation graph.
     */
    private fun openLibrary() {
        search("library")
        // Waits until the library row is listed, so the adapter read just below is not empty.
        driver.row(results, "Springfield Public Library")
        // Reads the adapter's private mPlaces list by reflection and takes index 0, so the library
        // must be the first result for "library".
        val place = (results().adapter as SearchResultAdapter).let { SearchResultAdapter::class.java.getDeclaredField("mPlaces").apply { isAccessible = true }.get(it) as List<*> }[0]
        Navigation.findNavController(driver.activity, R.id.fragment_container_fl)
            .navigate(R.id.action_number_search_to_place_details_screen, bundleOf("us.dorvobex.purplevrs.ui.placedetails.place_item" to place))
        // The details screen has loaded this place only once its name view shows the library's
        // name.
        driver.waitFor { driver.view<TextView>(R.id.place_details_name_tv).text.toString() == "Springfield Public Library" }
    }

    @Test
    fun searchByNameListsMatchingPlaces() {
        search("pharmacy")
        driver.row(results, "Main Street Pharmacy")
        driver.row(results, "Lakeshore Pharmacy")
    }

    @Test
    fun placeDetailsCallThePlace() {
        openLibrary()
        driver.click(R.id.place_details_number_tv)
        driver.waitFor { driver.destination == R.id.call_screen }
        // The call screen's arguments carry a CallInfo, and its number must be the library's ten
        // digits.
        assertEquals("5550100100", driver.screen.requireArguments().getParcelable<CallInfo>("CallInfoExtras.CALL_INFO")!!.number)
    }

    @Test
    fun openedPlaceShowsInRecentSearches() {
        openLibrary()
        // Popping the back stack returns from the place details to the lookup screen.
        Navigation.findNavController(driver.activity, R.id.fragment_container_fl).popBackStack()
        driver.waitFor { driver.activity.findViewById<EditText>(R.id.number_lookup_search_input) != null }
        // An empty query makes the list show recent searches instead of matches.
        driver.type(R.id.number_lookup_search_input, "")
        driver.row(results, "Springfield Public Library")
    }
}
