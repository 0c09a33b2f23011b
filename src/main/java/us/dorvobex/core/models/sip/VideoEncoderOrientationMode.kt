package us.dorvobex.core.models.sip

/** Orientation the local video is encoded in. */
enum class VideoEncoderOrientationMode {
    LANDSCAPE,
    PORTRAIT
}
