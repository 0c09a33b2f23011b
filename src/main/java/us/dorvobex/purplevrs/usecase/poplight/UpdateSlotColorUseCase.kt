/*
 * Reads the current colour slots through GetColorSlotsListUseCase and replaces the slot at
 * slotIndex with color. It then writes the whole list back as JSON under the POP_LIGHT_COLOR_SLOTS
 * preference. Only the device preferences change; nothing is sent to the server.
 */
package us.dorvobex.purplevrs.usecase.poplight

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.network.INetworkManager

/** Stores [color] in one slot of the colour slots (see GetColorSlotsListUseCase). */
class UpdateSlotColorUseCase(
    val context: Context,
    val networkManager: INetworkManager,
    val userRepository: IUserRepository,
    val preferencesUtils: SharedPreferencesUtils,
    val gson: Gson
) {
    fun execute(slotIndex: Int, color: String): Completable =
        GetColorSlotsListUseCase(context, preferencesUtils, gson).execute()
            .flatMapCompletable { slots ->
                Completable.fromAction {
                    // With four slots, only indices 0 to 3 are valid. An index of 4 fails the
                    // Completable instead of growing the list.
                    if (slotIndex !in slots.indices) throw IndexOutOfBoundsException("No colour slot $slotIndex")
                    val updated = slots.toMutableList().apply { set(slotIndex, color) }
                    preferencesUtils.setString("POP_LIGHT_COLOR_SLOTS", gson.toJson(updated))
                }
            }
}
