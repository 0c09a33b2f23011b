/*
 * One SDK state transition: the state left and the state entered.
 */
package us.dorvobex.core.models.sip

data class SDKStateChange(val oldState: SDKState, val newState: SDKState)
