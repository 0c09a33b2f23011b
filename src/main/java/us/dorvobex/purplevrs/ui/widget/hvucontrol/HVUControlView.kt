package us.dorvobex.purplevrs.ui.widget.hvucontrol

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import us.dorvobex.purplevrs.R

/**
 * In-call button of the hearing-user (HVU) leg with a status label beside it. A tap reports the
 * state the button shows; the caller decides what it means (dial when available, hang up while
 * dialing or connected). Hidden until a state is set, as NotAvailable is.
 */
class HVUControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class State { NotAvailable, Available, Dialing, Connected, Disconnected, Failed }

    private val action = ImageView(context)
    private val label = TextView(context)
    private var onActionClicked: ((State) -> Unit)? = null
    private var timedLabel = false
    private val hideLabel = Runnable {
        timedLabel = false
        label.visibility = GONE
    }

    var state: State = State.NotAvailable
        set(value) {
            field = value
            val hangUp = value == State.Dialing || value == State.Connected
            action.setImageResource(if (hangUp) R.drawable.ic_end_call else R.drawable.ic_call)
            action.isEnabled = hangUp || value == State.Available
            visibility = if (value == State.NotAvailable) GONE else VISIBLE
        }

    val currentState: State
        get() = state

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(action)
        label.setTextColor(ContextCompat.getColor(context, R.color.white))
        label.visibility = GONE
        addView(label)
        state = State.NotAvailable
        visibility = GONE
        action.setOnClickListener { onActionClicked?.invoke(state) }
    }

    fun setOnActionClicked(listener: (State) -> Unit) {
        onActionClicked = listener
    }

    /** Shows the label; with a duration it hides itself after that many milliseconds. */
    fun setLabel(@StringRes text: Int, durationMs: Long = 0) {
        removeCallbacks(hideLabel)
        label.setText(text)
        label.visibility = VISIBLE
        timedLabel = durationMs > 0
        if (timedLabel) postDelayed(hideLabel, durationMs)
    }

    fun dismissLabel() {
        removeCallbacks(hideLabel)
        hideLabel.run()
    }

    /** Hides the label now unless it is a timed one, which is left to run out. */
    fun politeDismissLabel() {
        if (!timedLabel) dismissLabel()
    }
}
