/*
 * Each setting has a getter and a matching setter: flags for H.264 and H.265, and one preferred
 * video mode.
 */
package us.dorvobex.core.api

import us.dorvobex.sdk.api.APIValue

/** Stored engine codec settings. */
interface ISIPPropertiesRepository {
    fun getH264Provider(): Boolean

    fun setH264Provider(enabled: Boolean)

    fun getH265Provider(): Boolean

    fun setH265Provider(enabled: Boolean)

    fun getPreferredCodec(): APIValue.VIDEO_MODE

    fun setPreferredCodec(mode: APIValue.VIDEO_MODE)
}
