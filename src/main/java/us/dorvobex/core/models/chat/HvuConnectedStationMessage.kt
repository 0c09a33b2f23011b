/*
 * Station message holding the hvuConnected flag. Equality compares that flag.
 */
package us.dorvobex.core.models.chat

data class HvuConnectedStationMessage(val hvuConnected: Boolean) : StationMessage()
