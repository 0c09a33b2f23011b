package us.dorvobex.core.models.chat

/** Whether the hearing-voice user leg can be added. */
data class HvuAvailableStationMessage(val hvuAvailable: Boolean) : StationMessage()
