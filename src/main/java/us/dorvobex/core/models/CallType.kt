/*
 * Kinds of call. UNKNOWN is declared first, so its ordinal is 0.
 */
package us.dorvobex.core.models

enum class CallType {
    UNKNOWN,
    VRS,
    P2P,
    CUSTOMER_CARE_CALL,
    VRI
}
