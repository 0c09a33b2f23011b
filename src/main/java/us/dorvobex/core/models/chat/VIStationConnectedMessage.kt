package us.dorvobex.core.models.chat

/** The relay station joined the call. */
class VIStationConnectedMessage : StationMessage()
