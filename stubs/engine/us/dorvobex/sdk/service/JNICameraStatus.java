package us.dorvobex.sdk.service;

/**
 * Stand-in for the native engine's camera states.
 */
enum JNICameraStatus {
    Closed,
    Opened,
    Prepared,
    Running
}
