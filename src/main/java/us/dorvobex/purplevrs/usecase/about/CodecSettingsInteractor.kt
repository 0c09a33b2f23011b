/*
 * Connects codec settings to the SDK manager and the SIP properties repository: writes go to the
 * SDK manager, while codec flags and the preferred codec are read from the SIP properties
 * repository. The preferred codec is passed to and from callers as a list position, where 0, 1 and
 * 2 stand for H265, H264 and H263. The enable setters and the codec getters run at once on the
 * caller's thread. setPreferredCodec, getHardwareEncode and setHardwareEncode act only when
 * subscribed.
 */
package us.dorvobex.purplevrs.usecase.about

import android.content.Context
import android.util.Pair

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.sdk.api.APIValue

class CodecSettingsInteractor(
    val context: Context,
    val sdkManager: ISDKManager,
    val settingsRepository: ISettingsRepository,
    private val sipSIPPropertiesRepository: ISIPPropertiesRepository
) {

    fun setH264Value(isOn : Boolean) {
        sdkManager.setH264Enabled(isOn)
    }

    fun setH265Value(isOn: Boolean) {
        sdkManager.setH265Enabled(isOn)
    }

    fun getH264Value() : Boolean{
        return sipSIPPropertiesRepository.getH264Provider()
    }

    fun getH265Value(): Boolean {
        return sipSIPPropertiesRepository.getH265Provider()
    }

    /**
     * Any other stored codec reads back as position 0, so an unrecognised value shows as H265.
     */
    fun getPreferredCodecPosition() : Int {
            return when(sipSIPPropertiesRepository.getPreferredCodec()){
                APIValue.VIDEO_MODE.H265-> 0
                APIValue.VIDEO_MODE.H264-> 1
                APIValue.VIDEO_MODE.H263-> 2
                else->0
            }
    }

    /**
     * A position outside 0 to 2 selects H264, so position 5 stores H264, while the read side maps
     * an unknown codec to 0.
     */
    fun setPreferredCodec(position:Int) : Completable {
        return Completable.fromAction {
            sdkManager.setPreferredCodec(
                when (position) {
                    0 -> APIValue.VIDEO_MODE.H265
                    1 -> APIValue.VIDEO_MODE.H264
                    2 -> APIValue.VIDEO_MODE.H263
                    else -> APIValue.VIDEO_MODE.H264
                }
            )
        }
    }


    fun setHardwareRendering(state: Boolean): Completable {
        return settingsRepository.setHardwareRendering(state)
    }

    /**
     * Pairs the SDK manager's codec capability with the H264 flag; the capability is fetched
     * inside map, after the flag has been read.
     */
    fun getHardwareEncode(): Single<Pair<Int,Boolean>> {
       return Single.fromCallable{
            sipSIPPropertiesRepository.getH264Provider()
        }.map {
           Pair(sdkManager.getCodecCapability(),it)
        }
    }

    /**
     * Makes the same SDK call as setH264Value, but only when subscribed.
     */
    fun setHardwareEncode(state: Boolean): Completable {
        return Completable.fromAction{
            sdkManager.setH264Enabled(state)
        }
    }

    fun getHardwareRendering(): Single<Boolean> {
        return settingsRepository.isHardwareRendering()
    }
}
