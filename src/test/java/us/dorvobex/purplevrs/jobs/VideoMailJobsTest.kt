package us.dorvobex.purplevrs.jobs

import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.PURPLE_MAIL
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.SETTINGS
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment

@RunWith(AppTestRunner::class)
class VideoMailJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Opens the mail tab and waits for Bob's mail from the server. */
    private fun mailList(): RecyclerView {
        driver.signedIn()
        val list = driver.openTab(PURPLE_MAIL).requireView().findViewById<RecyclerView>(R.id.purple_mail_recycler)
        driver.waitFor { list.adapter!!.itemCount == 1 }
        return list
    }

    @Test
    fun mailListCallsTheSenderBack() {
        // The row's call button dials the sender, and the wait requires exactly one call, to the
        // sender's number.
        mailList().rowWith("Bob Stone")!!.findViewById<android.view.View>(R.id.purple_mail_call_btn).performClick()
        driver.waitFor { driver.destination == R.id.call_screen }
        driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().singleOrNull()?.to == "5550100002" }
    }

    @Test
    fun openedMailPlaysIsMarkedReadAndCanBeDeletedFromThePlayer() {
        mailList().rowWith("Bob Stone")!!.findViewById<android.view.View>(R.id.list_item_purple_mail).performClick()
        driver.waitFor { driver.activity.findViewById<TextView>(R.id.purple_mail_video_title_tv)?.text == "Bob Stone" }
        val video = driver.view<VideoView>(R.id.purple_mail_video_view)
        driver.waitFor { shadowOf(video).videoURIString != null }
        // The player gets a local file whose bytes must equal the server's stub video, so the mail
        // is copied to the device before it plays.
        assertArrayEquals(File("stubs/server/mail.mp4").readBytes(), File(Uri.parse(shadowOf(video).videoURIString).path!!).readBytes())
        // The prepared callback is fired by hand with a new MediaPlayer, and that is what starts
        // playback in this test.
        shadowOf(video).onPreparedListener.onPrepared(MediaPlayer())
        assertTrue(video.isPlaying)
        // Opening the mail must set IsRead on the server's first mail.
        driver.waitFor { driver.serverList("alice", "VideoMails")[0].asJsonObject["IsRead"].asBoolean }
        driver.click(R.id.purple_mail_video_remove_bn)
        driver.confirmDialog(driver.app.getString(R.string.remove_purplemail_alert_title))
        driver.waitFor { driver.serverList("alice", "VideoMails").size() == 0 }
    }

    @Test
    fun editModeRemovesATappedMailAfterConfirming() {
        val list = mailList()
        driver.tapInToolbar(R.id.action_edit)
        list.rowWith("Bob Stone")!!.findViewById<android.view.View>(R.id.list_item_purple_mail).performClick()
        // In edit mode a tapped row opens a plain AlertDialog, not a material dialog, so the test
        // finds it by type and confirms it with the positive button.
        driver.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        check((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        driver.waitFor { driver.serverList("alice", "VideoMails").size() == 0 }
    }

    @Test
    fun greetingOpensFromSettingsWithTheServerUrl() {
        driver.signedIn()
        driver.openTab(SETTINGS)
        driver.click(R.id.purplemail_greeting_item_ll)
        // Choice 0 in the chooser opens the greeting screen inside the settings tab's own stack.
        driver.chooseInDialog(0)
        driver.waitFor { driver.tabScreen(SETTINGS) is VideoMailGreetingFragment }
        // The greeting video's URI must come from the server, and it is matched by containing
        // "greeting".
        driver.waitFor { org.robolectric.Shadows.shadowOf(driver.view<android.widget.VideoView>(R.id.purple_mail_video_view)).videoURIString?.contains("greeting") == true }
    }
}
