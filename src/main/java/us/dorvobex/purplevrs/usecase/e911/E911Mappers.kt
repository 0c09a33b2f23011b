package us.dorvobex.purplevrs.usecase.e911

import android.content.res.Resources
import androidx.core.util.Pair
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.UsState
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.response.GetStateListResponse
import us.dorvobex.core.network.model.response.UserVerificationResponse
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.StateItem

/** The server's E911 address of the user (first) as the entity of the local user (second). */
fun Pair<VRSUser, UserEntity>.toE911AddressEntity(): E911AddressEntity =
    E911AddressEntityMapper(second!!.id).map(first!!.e911Address ?: E911Address())

fun GetStateListResponse.extractStateList(): List<UsState> = states.orEmpty()

/** States that have a name and a code, by name. */
fun List<UsState>.toStateItems(): List<StateItem> =
    mapNotNull { s -> if (s.name.isNullOrBlank() || s.abbreviation.isNullOrBlank()) null else StateItem(s.name!!, s.abbreviation!!) }
        .sortedBy { it.name }

/**
 * Sends the typed address of this user for verification. [confirmed] asks the server to keep the
 * address as typed when it can't verify it; without it an unknown address fails with suggestions.
 */
fun UserEntity.submitE911Address(
    confirmed: Boolean,
    resources: Resources,
    street1: String,
    city: String,
    zip: String,
    state: String,
    street2: String,
    networkManager: INetworkManager,
    gson: Gson
): Single<UserVerificationResponse> {
    if (listOf(street1, city, state, zip).any { it.isBlank() }) {
        return Single.error(IllegalArgumentException(resources.getString(R.string.e911_address_required)))
    }
    if (!zip.trim().matches(Regex("\\d{5}(-\\d{4})?"))) {
        return Single.error(IllegalArgumentException(resources.getString(R.string.e911_zip_code_invalid)))
    }
    val body = linkedMapOf(
        "GUID" to (guid ?: ""), "Street1" to street1.trim(), "Street2" to street2.trim(), "City" to city.trim(),
        "State" to state.trim(), "Zip" to zip.trim(), "Confirmed" to confirmed
    )
    return networkManager.userApi.submitE911Address(gson.toJson(body))
}
