package us.dorvobex.core.models.sip

/** A transfer of a call: the number the party was referred to and the handle of the call to it. */
data class CallTransfer(
    val number: String,
    val transferSide: CallTransferSide,
    val transferCallHandle: Int
)
