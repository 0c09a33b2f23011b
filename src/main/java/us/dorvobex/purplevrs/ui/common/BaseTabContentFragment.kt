/*
 * Base for tab screens that share the activity-scoped MainViewModel and tint their toolbar menu.
 * onAttach fetches the view model from the host activity, so every tab gets the same instance, and
 * both resume and pause ask it to show the toolbar. Before each menu display, every item's icon
 * and title are recoloured with the theme's toolbar text color.
 */
package us.dorvobex.purplevrs.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu

import androidx.lifecycle.ViewModelProvider

import com.arellomobile.mvp.MvpAppCompatFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.main.MainViewModel

open class BaseTabContentFragment : MvpAppCompatFragment(), BackButtonListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        // Injection runs before mainViewModel is fetched below, because factory is lateinit.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        mainViewModel =
            ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
    }

    fun getToolbarController(): IToolbarController? = null

    override fun onBackPressed(): Boolean = false

    override fun onPrepareOptionsMenu(menu: Menu) {
        val typedArray =
            requireContext().obtainStyledAttributes(intArrayOf(R.attr.toolbarMenuItemTextColor))
        val textColor = typedArray.getColor(0, Color.BLACK)
        // Black is used when the theme lacks the attribute. The array is recycled right after
        // reading because a TypedArray is a pooled resource.
        typedArray.recycle()

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)

            menuItem.icon?.let {
                // mutate() gives this icon its own drawable state so the filter does not tint
                // other users of the same drawable.
                it.mutate()
                it.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
            }

            val spannableString = SpannableString(menuItem.title)
            spannableString.setSpan(ForegroundColorSpan(textColor), 0, spannableString.length, 0)
            menuItem.title = spannableString
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.showToolbar()
    }

    override fun onPause() {
        mainViewModel.showToolbar()
        super.onPause()
    }
}
