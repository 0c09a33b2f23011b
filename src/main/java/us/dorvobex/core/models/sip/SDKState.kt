/*
 * Lifecycle states of the SDK, which SDKStateChange reports in pairs.
 */
package us.dorvobex.core.models.sip

enum class SDKState {
    Stopped,
    Starting,
    Running,
    Stopping
}
