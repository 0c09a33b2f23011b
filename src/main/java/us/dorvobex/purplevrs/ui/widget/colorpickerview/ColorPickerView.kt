/*
 * Draws a hue/saturation wheel and turns touches into colours. onSizeChanged builds the wheel
 * shader for the current size, onTouchEvent turns a touch's angle and distance from the centre
 * into the shared hsv array, and onDraw reads the same array to place the selector ring, so the
 * ring marks the colour last picked by touch. Each touch ends in fireColorListener, which records
 * the colour in colorEnvelope before notifying the listener.
 */
package us.dorvobex.purplevrs.ui.widget.colorpickerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Hue/saturation wheel: the angle is the hue and the distance from the centre the saturation.
 * pureColor is the touched colour at full brightness; colorEnvelope is the last colour fired to
 * the listener (a touch fires pureColor, a brightness control may fire a darker one).
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Hue in degrees from 0 to 360, saturation from 0 to 1, value 1; the touch code writes only
     * the first two. Declared before colorEnvelope because that initialiser reads pureColor, which
     * starts as white, hexCode #FFFFFF.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.BLACK
    }
    private var listener: ((Int, Boolean) -> Unit)? = null

    val pureColor: Int
        get() = Color.HSVToColor(hsv)

    var colorEnvelope = ColorEnvelope(pureColor)
        private set

    fun setColorListener(listener: (color: Int, fromUser: Boolean) -> Unit) {
        this.listener = listener
    }

    fun fireColorListener(color: Int, fromUser: Boolean) {
        // Updated before the listener runs so a listener reading colorEnvelope sees this colour.
        // Callers may pass a colour that is not on the wheel; hsv, and so the selector, stays as
        // it was.
        colorEnvelope = ColorEnvelope(color)
        listener?.invoke(color, fromUser)
    }

    /**
     * Half the smaller padded dimension: 300 x 200 px with 10 px padding on each side gives
     * min(280, 180) / 2 = 90.
     */
    private val radius: Float
        get() = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // RadialGradient rejects a radius of zero or less, so a view with no room keeps its
        // previous shader.
        if (radius <= 0) return
        // Seven stops at 0, 60 up to 300 and 360 % 360 = 0, so the sweep ends on the red it starts
        // with and the ring has no seam.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360, 1f, 1f)) }
        // White fading to transparent from the centre is drawn over the hue sweep, so the centre
        // is white (saturation 0) and the rim is the pure hue (saturation 1), matching how touches
        // set hsv[1].
        wheelPaint.shader = ComposeShader(
            SweepGradient(w / 2f, h / 2f, hues, null),
            RadialGradient(w / 2f, h / 2f, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP),
            PorterDuff.Mode.SRC_OVER
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius, wheelPaint)
        // Same angle convention as the touch code, with y growing downward, so hue 90 puts the
        // selector straight below the centre.
        val angle = Math.toRadians(hsv[0].toDouble())
        val distance = hsv[1] * radius
        // Ring radius is three stroke widths, 9 dp.
        canvas.drawCircle(
            cx + distance * cos(angle).toFloat(), cy + distance * sin(angle).toFloat(),
            selectorPaint.strokeWidth * 3, selectorPaint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Down and move stop a scrolling parent from taking over the drag; up releases
                // that hold.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val dx = event.x - width / 2f
                val dy = event.y - height / 2f
                // Returns before hsv changes, so no division by a zero radius occurs; the event is
                // still consumed.
                if (radius <= 0) return true
                // atan2 yields -180 to 180 degrees; adding 360 and taking the remainder maps it
                // into 0 to 360, so a touch straight above the centre gives -90, stored as 270.
                hsv[0] = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
                // Distance over radius, capped at 1, so a touch outside the wheel picks the
                // full-saturation colour on its edge at that angle.
                hsv[1] = minOf(hypot(dx, dy) / radius, 1f)
                invalidate()
                fireColorListener(pureColor, true)
                // Consuming ACTION_DOWN is what lets the view receive the MOVE and UP that follow.
                return true
            }
        }
        // Other actions, such as cancel, leave hsv unchanged and get the default handling.
        return super.onTouchEvent(event)
    }
}
