package us.dorvobex.core.models.sip

/** Media channels of a call, per direction. */
enum class ChannelType {
    AudioIn,
    AudioOut,
    VideoIn,
    VideoOut,
    TextIn,
    TextOut
}
