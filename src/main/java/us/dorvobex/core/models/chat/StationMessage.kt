package us.dorvobex.core.models.chat

/** A message from the relay (VI) station, read from SIP MESSAGEs during a call. */
abstract class StationMessage
