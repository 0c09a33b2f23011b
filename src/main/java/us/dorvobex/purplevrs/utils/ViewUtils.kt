/*
 * Helpers for the soft keyboard, screen orientation and phone-versus-tablet checks.
 */
package us.dorvobex.purplevrs.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import us.dorvobex.purplevrs.R

object ViewUtils {

    fun hideKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // Focus is requested first, because the soft keyboard is shown for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isLandscape(activity: Activity?): Boolean =
        activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Reads the isTablet boolean resource, so the answer follows the resource qualifiers chosen
     * for the current configuration.
     */
    fun isMobile(context: Context): Boolean = !context.resources.getBoolean(R.bool.isTablet)
}
