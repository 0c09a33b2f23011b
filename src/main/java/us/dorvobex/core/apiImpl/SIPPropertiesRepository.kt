/*
 * Persists the engine codec choices in private SharedPreferences, which SDKManager reads at engine
 * start; H264 defaults to on and H265 to off.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.sdk.api.APIValue

/** Codec settings in SharedPreferences. */
class SIPPropertiesRepository(context: Context) : ISIPPropertiesRepository {
    companion object {
        private const val PREFS = "sip_properties"
        private const val H264 = "h264_provider"
        private const val H265 = "h265_provider"
        private const val PREFERRED_CODEC = "preferred_codec"
    }

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun getH264Provider() = prefs.getBoolean(H264, true)

    /**
     * apply() writes to disk in the background, while the in-memory value is visible at once.
     */
    override fun setH264Provider(enabled: Boolean) = prefs.edit().putBoolean(H264, enabled).apply()

    override fun getH265Provider() = prefs.getBoolean(H265, false)

    override fun setH265Provider(enabled: Boolean) = prefs.edit().putBoolean(H265, enabled).apply()

    /**
     * A missing key reads as H264's value, and a stored number that no mode matches also falls
     * back to H264.
     */
    override fun getPreferredCodec(): APIValue.VIDEO_MODE =
        APIValue.VIDEO_MODE.find(prefs.getInt(PREFERRED_CODEC, APIValue.VIDEO_MODE.H264.value())) ?: APIValue.VIDEO_MODE.H264

    override fun setPreferredCodec(mode: APIValue.VIDEO_MODE) = prefs.edit().putInt(PREFERRED_CODEC, mode.value()).apply()
}
