package us.dorvobex.core.models.sip

/**
 * An engine event as the app sees it. For CALL, MEDIA and MESSAGE events param1 is the call
 * handle; for PROPERTY and AUDIO_DEVICE events param1/param2 are the category and property.
 */
data class APIEvent(
    val type: Type,
    val name: String,
    val param1: Int,
    val param2: Int,
    val isSuccess: Boolean
) {
    enum class Type {
        CALL,
        MEDIA,
        MESSAGE,
        PROPERTY,
        AUDIO_DEVICE
    }

    fun isAudioApiEvent() = type == Type.AUDIO_DEVICE

    /** The audio device list changed, so a device has to be chosen. */
    fun isAudioSelectEvent() = isAudioApiEvent() && name == "CategoryChanged"
}
