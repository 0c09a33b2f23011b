/*
 * Overwrites the saved pop light colour slots with the default resource array, stored under the
 * key that GetColorSlotsListUseCase reads.
 */
package us.dorvobex.purplevrs.usecase.poplight

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.R

class ResetColorSlotsListUseCase(
    val context: Context,
    val preferencesUtils: SharedPreferencesUtils,
    val gson: Gson
) {

    fun execute(): Completable =
        Completable.defer {
            Completable.fromAction {
                val defaultColorSlots =
                    context.resources.getStringArray(R.array.pop_light_color_slots_default)
                // Gson turns the String array into a JSON array string, which the reader decodes
                // back into a list.
                preferencesUtils.setString("POP_LIGHT_COLOR_SLOTS", gson.toJson(defaultColorSlots))
            }
        }
}
