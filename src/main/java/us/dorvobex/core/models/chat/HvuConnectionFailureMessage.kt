package us.dorvobex.core.models.chat

/** reason: "noAnswer" or "conferenceFailure" */
data class HvuConnectionFailureMessage(val reason: String) : StationMessage()
