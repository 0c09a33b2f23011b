/*
 * Which way a call goes: received by this side, or placed from it.
 */
package us.dorvobex.core.models;

public enum CallDirection {
    Incoming,
    Outgoing
}
