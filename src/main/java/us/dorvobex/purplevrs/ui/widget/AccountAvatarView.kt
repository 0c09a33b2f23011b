/*
 * Shows an account picture as a circle, with an initials disc layered over the picture slot.
 * setAvatar chooses between a decoded bitmap and the placeholder and records whether a bitmap was
 * found, setInitials stores the text, and both end in updateInitials, which shows the disc only
 * when there is no bitmap and the text is non-empty. The initials' text size follows the view's
 * size.
 */
package us.dorvobex.purplevrs.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import java.io.File
import us.dorvobex.purplevrs.R

/**
 * Round account picture. A readable avatar file is shown as a circle; without one the initials
 * are shown on a grey disc, and with neither the placeholder picture.
 */
class AccountAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val image = ImageView(context)
    private val initials = TextView(context)
    /**
     * Written only by setAvatar, before it calls updateInitials, which reads it.
     */
    private var hasAvatar = false

    init {
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initials.gravity = Gravity.CENTER
        initials.setTextColor(ContextCompat.getColor(context, R.color.white))
        initials.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.avatar_gray))
        }
        // Added after the image so the FrameLayout draws the initials disc on top of it.
        addView(initials, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Starts on the placeholder with the initials hidden, as no text has been set yet.
        setAvatar(null)
    }

    fun setAvatar(file: File?) {
        // Null, a missing path or a directory skips decoding; decodeFile returns null for a file
        // it cannot decode, and either way the placeholder is used.
        val bitmap = file?.takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.path) }
        // Set before updateInitials runs so the visibility check sees this call's result.
        hasAvatar = bitmap != null
        if (bitmap != null) {
            image.setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
        } else {
            image.setImageResource(R.drawable.ic_avatar_placeholder)
        }
        updateInitials()
    }

    fun setInitials(text: String?) {
        initials.text = text
        updateInitials()
    }

    private fun updateInitials() {
        // No bitmap and text "AB" shows the disc over the placeholder; a bitmap hides the disc
        // whatever the text; no bitmap and null or empty text leaves only the placeholder.
        initials.visibility = if (!hasAvatar && !initials.text.isNullOrEmpty()) VISIBLE else GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Size is 40% of the shorter side in pixels: a 120 x 96 px view gets 38.4 px text.
        initials.setTextSize(TypedValue.COMPLEX_UNIT_PX, minOf(w, h) * 0.4f)
    }
}
