/*
 * Returns the pop light colour slots as the JSON list saved under POP_LIGHT_COLOR_SLOTS when
 * present, otherwise the default string array from resources.
 */
package us.dorvobex.purplevrs.usecase.poplight

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.R

class GetColorSlotsListUseCase(
    val context: Context,
    val preferencesUtils: SharedPreferencesUtils,
    val gson: Gson
) {

    fun execute(): Single<List<String>> =
        Single.defer {
            // Preferences are read on each subscription, so a reset that runs earlier is seen by
            // the next subscriber.
            Single.fromCallable {
                val customColorSlots = preferencesUtils.getString("POP_LIGHT_COLOR_SLOTS", null)
                val defaultColorSlots =
                    context.resources.getStringArray(R.array.pop_light_color_slots_default)
                        .toList()
                customColorSlots?.let {
                    // Gson decodes into a raw ArrayList, and JSON strings come back as String
                    // elements, matching what the reset use case writes.
                    gson.fromJson<ArrayList<String>>(customColorSlots, ArrayList::class.java).toList()
                } ?: defaultColorSlots
            }
        }
}
