/*
 * Runs the POP light and number lookup use cases against a PwsTestBackend. The bulb and colour
 * tests read and write bulbs at the server. The colour-slot use cases share one
 * SharedPreferencesUtils, so a write by one is seen by the others. The lookup test searches places
 * through backend.network, saves opened places in a GooglePlaceRepository on the backend database,
 * and uses backend.settings both for distances and for clearing that history.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.apiImpl.GooglePlaceRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.purplevrs.usecase.PwsTestBackend
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase
import us.dorvobex.purplevrs.usecase.poplight.filterColorList
import usecase.numberlookup.GetDistanceUseCase
import usecase.numberlookup.GetLatestSearchResultsUseCase
import usecase.numberlookup.GetPlaceDetailsUseCase
import usecase.numberlookup.SaveLocationUseCase
import usecase.numberlookup.SearchPlacesUseCase

/** POP lights and number lookup, through their use cases against the PWS stand-in. */
@RunWith(AppTestRunner::class)
class PopLightAndLookupServerTest {
    private val backend = PwsTestBackend()
    /**
     * Not added to backend.users; the bulb use cases receive her as a parameter.
     */
    private val alice = UserEntity(guid = "7d1e4c2a-0b6f-4a51-9c3e-2f8d6a9b1c01", username = "alice", isActive = true)
    /**
     * Shared by the slot get, update and reset use cases so they see one another's writes.
     */
    private val prefs = SharedPreferencesUtils(backend.context)

    @After
    fun stop() = backend.close()

    @Test
    fun onlySixDigitColoursAreOfferedEachOnce() {
        // "ff0000" is kept and normalised to "#FF0000"; the three-digit "F00" and the null are
        // dropped, and "#FF0000" repeats Red, so only the first is kept.
        val offered = listOf(BulbColor("Red", "ff0000"), BulbColor("Bad", "F00"), BulbColor("Also red", "#FF0000"), BulbColor("None", null))
        assertEquals(listOf("Red" to "#FF0000"), offered.filterColorList().map { it.name to it.hex })
        // Six colours remain from the server's list after this filtering.
        assertEquals(6, GetAvailableColorsListUseCase(backend.network).execute().blockingGet().size)
    }

    @Test
    fun aSwitchedBulbIsSentWithoutHashAndTakesTheServerState() {
        val bulb = GetBulbsListUseCase(backend.network, backend.gson).execute(alice).blockingGet().single()
        // Changed on the local object only; the server sees it only through the update below.
        bulb.color = "#00ff00"
        bulb.friendlyName = "Hall"
        UpdatePopDeviceUseCase(backend.network, backend.gson).execute(UpdatePopDeviceUseCase.Params(alice, bulb)).blockingAwait()

        // The bulb passed in still has its '#', so the stripping is not written back into it.
        assertEquals("#00ff00", bulb.color)
        val server = GetBulbsListUseCase(backend.network, backend.gson).execute(alice).blockingGet().single()
        // Read fresh from the server, where the colour is stored without '#'.
        assertEquals("00ff00" to "Hall", server.color to server.friendlyName)
    }

    @Test
    fun aColourSlotIsReplacedAndResetToTheDefaults() {
        val slots = GetColorSlotsListUseCase(backend.context, prefs, backend.gson)
        // Nothing is stored yet, so these are the defaults.
        val defaults = slots.execute().blockingGet()
        val update = UpdateSlotColorUseCase(backend.context, backend.network, backend.users, prefs, backend.gson)

        update.execute(1, "#123456").blockingAwait()
        assertEquals(defaults.toMutableList().apply { set(1, "#123456") }, slots.execute().blockingGet())
        // An index equal to the list size is out of range and arrives as a stream error.
        update.execute(defaults.size, "#123456").test().await().assertError(IndexOutOfBoundsException::class.java)
        // Reset brings back the defaults that were read before any change.
        ResetColorSlotsListUseCase(backend.context, prefs, backend.gson).execute().blockingAwait()
        assertEquals(defaults, slots.execute().blockingGet())
    }

    @Test
    fun searchNearbyThenKeepOpenedPlacesAsRecentUnlessHistoryIsCleared() {
        val here = Location("test").apply { latitude = 39.80; longitude = -89.65 }
        // One place within 5000 of this point matches "pharmacy".
        val found = SearchPlacesUseCase(backend.network).execute("pharmacy", here, 5000).blockingGet()
        assertEquals(listOf("Main Street Pharmacy"), found.map { it.name })
        // An unknown place id fails with IllegalStateException.
        GetPlaceDetailsUseCase(backend.network).execute("p-9").test().await().assertError(IllegalStateException::class.java)
        // Takes backend.settings to express the distance; the check expects 0.2 to 0.4 and prints
        // the value if it fails.
        val miles = GetDistanceUseCase(backend.settings).execute(here, found[0]).blockingGet()
        assertTrue("$miles", miles in 0.2..0.4)

        val places = GooglePlaceRepository(backend.db)
        val save = SaveLocationUseCase(places)
        val library = GetPlaceDetailsUseCase(backend.network).execute("p-1").blockingGet()
        // The first result is saved twice; it is listed once, ahead of the library, so the newest
        // save comes first and repeats do not add a row.
        listOf(found[0], library, found[0]).forEach { save.execute(it).blockingAwait() }
        val recent = GetLatestSearchResultsUseCase(backend.settings, places)
        assertEquals(listOf("p-2", "p-1"), recent.execute().blockingGet().map { it.placeId })

        // With this setting on, the recent list comes back empty and the stored rows are gone too,
        // not just hidden.
        backend.settings.setClearNumberLookupHistory(true).blockingAwait()
        assertTrue(recent.execute().blockingGet().isEmpty())
        assertTrue(places.getLatestLocations().blockingGet().isEmpty())
    }
}
