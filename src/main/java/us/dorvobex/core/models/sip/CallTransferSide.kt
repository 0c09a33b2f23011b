package us.dorvobex.core.models.sip

/** Referrer: this side referred its party to another number. */
enum class CallTransferSide {
    Referrer
}
