/*
 * Drives the 911 address screen end to end. Each test signs in, opens the address from the
 * settings tab and waits until the form shows the registered street. It then edits fields, picks a
 * state on a separate list screen, or saves. Saving is checked against the street the server
 * returns for /user/getE911Address, not against the form, so a test passes only when the change
 * reached the server. Each test gets a fresh driver, which is closed after it.
 */
package us.dorvobex.purplevrs.jobs

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.answer
import us.dorvobex.purplevrs.jobs.devices.clickRow
import us.dorvobex.purplevrs.jobs.devices.dialog
import us.dorvobex.purplevrs.jobs.devices.openTab
import us.dorvobex.purplevrs.jobs.devices.pws
import us.dorvobex.purplevrs.ui.common.TabContainerFragment

@RunWith(AppTestRunner::class)
class E911JobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * TextView.text is a CharSequence, so it is turned into a String so that assertEquals compares
     * content.
     */
    private fun text(id: Int) = driver.view<TextView>(id).text.toString()

    /**
     * Asks the server for the stored address and returns its Street1 field. It throws if the
     * response lacks the E911Address object or that field.
     */
    private fun savedStreet() = driver.pws("/user/getE911Address").getAsJsonObject("E911Address")["Street1"].asString

    /** Opens the 911 address from settings and waits for the registered address. */
    private fun openAddress() {
        driver.signedIn().openTab(TabContainerFragment.SETTINGS)
        driver.click(R.id.e911_address_item_tv)
        // Waiting on both the destination and the prefilled street means later typing happens only
        // after the registered address has been filled in.
        driver.waitFor { driver.destination == R.id.e911_address && text(R.id.e911_street_line_1_et) == "100 Main St" }
    }

    @Test
    fun showsTheRegisteredAddress() {
        openAddress()
        assertEquals(listOf("Springfield", "IL", "62701"), listOf(text(R.id.e911_city_et), text(R.id.e911_state_tv), text(R.id.e911_zip_code_et)))
    }

    @Test
    fun newAddressWithAPickedStateIsSaved() {
        openAddress()
        driver.type(R.id.e911_street_line_1_et, "1 Lakeshore Dr")
        driver.type(R.id.e911_city_et, "Chicago")
        driver.type(R.id.e911_zip_code_et, "60601")
        driver.click(R.id.e911_state_tv)
        // The state is picked on its own screen, so the test waits to reach it before tapping a
        // row.
        driver.waitFor { driver.destination == R.id.states }
        driver.clickRow({ driver.view<RecyclerView>(R.id.states_rv) }, "Illinois (IL)")
        // After the round trip to the states list, the state field must read IL and the street
        // must still hold the typed value.
        driver.waitFor { driver.destination == R.id.e911_address && text(R.id.e911_state_tv) == "IL" }
        assertEquals("1 Lakeshore Dr", text(R.id.e911_street_line_1_et))
        // Ticks the confirmation on the view directly rather than through a click.
        driver.view<CheckBox>(R.id.e911_confirm_cb).isChecked = true
        driver.click(R.id.e911_save)
        driver.waitFor { driver.destination == R.id.main_screen }
        assertEquals("1 Lakeshore Dr", savedStreet())
    }

    @Test
    fun unknownAddressOffersTheSuggestionToSave() {
        openAddress()
        driver.type(R.id.e911_street_line_1_et, "2200 Monroe")
        driver.type(R.id.e911_zip_code_et, "62704")
        driver.click(R.id.e911_save)
        // Accepts the dialog that offers a suggested address. The saved street then differs from
        // what was typed, which shows that the suggestion was saved rather than the input.
        driver.answer()
        driver.waitFor { driver.destination == R.id.main_screen }
        assertEquals("2200 W Monroe St", savedStreet())
    }

    @Test
    fun emptyStreetIsRefused() {
        openAddress()
        driver.type(R.id.e911_street_line_1_et, "")
        driver.click(R.id.e911_save)
        assertEquals(driver.app.getString(R.string.e911_address_required), driver.dialog().contentView!!.text.toString())
        // The refused save leaves the server's street unchanged.
        assertEquals("100 Main St", savedStreet())
    }
}
