/*
 * Exercises three custom widgets: HVUControlView, ColorPickerView and AccountAvatarView. For
 * HVUControlView it checks the action button's state and the timed label. For ColorPickerView it
 * checks hue chosen by angle and how brightness changes are handled. For AccountAvatarView it
 * checks the fallback to initials. Child views are found by type, taking the first TextView or
 * ImageView, not by id. Timed behaviour is driven by idling the Robolectric main looper rather
 * than by sleeping.
 */
package us.dorvobex.purplevrs.ui.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView

@RunWith(AppTestRunner::class)
class WidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun hvuButtonReportsItsStateAndKeepsATimedLabelUntilItRunsOut() {
        // The control is created with a set-up activity as its context after AppTheme is applied,
        // and it becomes that activity's content view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val hvu = HVUControlView(activity)
        activity.setContentView(hvu)
        val clicked = mutableListOf<HVUControlView.State>()
        hvu.setOnActionClicked { clicked += it }
        val label = (0 until hvu.childCount).map { hvu.getChildAt(it) }.first { it is TextView }

        hvu.state = HVUControlView.State.Failed
        // Sets the label with a 3500 ms lifetime while the state is Failed.
        hvu.setLabel(R.string.hvu_status_unable_connect, 3500)
        hvu.state = HVUControlView.State.Available
        // Even with the state back at Available, politeDismissLabel leaves the timed label
        // visible; it goes away only once 3600 ms pass, beyond its 3500 ms lifetime.
        hvu.politeDismissLabel()
        assertEquals(View.VISIBLE, label.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600))
        assertEquals(View.GONE, label.visibility)

        (0 until hvu.childCount).map { hvu.getChildAt(it) }.first { it is ImageView }.performClick()
        // The click reports the state current at that moment, Available.
        assertEquals(listOf(HVUControlView.State.Available), clicked)
    }

    @Test
    fun colorWheelPicksHueByAngleAndKeepsThePureColourUnderBrightness() {
        val picker = ColorPickerView(context)
        // Laid out as a 200 by 200 square, so its centre is at 100,100 and the touch at 200,100
        // lands on the right edge at angle zero.
        picker.layout(0, 0, 200, 200)
        val fired = mutableListOf<Int>()
        picker.setColorListener { color, _ -> fired += color }
        val t = SystemClock.uptimeMillis()
        // Right edge of the wheel: hue 0, full saturation.
        picker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200f, 100f, 0))
        assertEquals("#FF0000", picker.colorEnvelope.hexCode)

        // Same hue and saturation at half brightness; HSV 0, 1, 0.5 converts to #800000.
        val darker = Color.HSVToColor(floatArrayOf(0f, 1f, 0.5f))
        picker.fireColorListener(darker, true)

        // pureColor keeps the full-brightness red while the envelope's hex follows the darker
        // colour, and the listener saw both colours in order.
        assertEquals(Color.RED, picker.pureColor)
        assertEquals("#800000", picker.colorEnvelope.hexCode)
        assertEquals(listOf(Color.RED, darker), fired)
    }

    @Test
    fun avatarShowsInitialsOnlyWithoutAReadablePicture() {
        val avatar = AccountAvatarView(context)
        val initials = (0 until avatar.childCount).map { avatar.getChildAt(it) }.first { it is TextView }
        val picture = File(context.filesDir, "7.jpg")
        // Writes a 4 by 4 bitmap as PNG data under a .jpg name; only its being a decodable picture
        // matters to the check below.
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        avatar.setInitials("JD")
        // A file that does not exist leaves the initials showing.
        avatar.setAvatar(File(context.filesDir, "missing.jpg"))
        assertEquals(View.VISIBLE, initials.visibility)
        avatar.setAvatar(picture)
        assertEquals(View.GONE, initials.visibility)
    }
}
