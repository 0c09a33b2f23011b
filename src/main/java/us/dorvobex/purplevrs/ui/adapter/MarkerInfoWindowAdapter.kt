package us.dorvobex.purplevrs.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R

/**
 * Info window of a place marker: the place name over its phone number (the marker's snippet),
 * which a tap on the window calls. The number line is hidden when the place has none.
 */
class MarkerInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_marker_info_window, null)
        view.requireViewById<TextView>(R.id.marker_title_tv).text = marker.title
        val number = view.requireViewById<TextView>(R.id.marker_snippet_tv)
        val snippet = marker.snippet
        if (snippet.isNullOrEmpty()) {
            number.visibility = View.GONE
        } else {
            number.text = NumberUtil.getFormattedPhoneNumber(snippet)
        }
        return view
    }
}
