/*
 * Declares an empty class with no members, arguments or behavior.
 */
package us.dorvobex.core.network.model.response

class NumberLookupResponseExternalSyntheticBackport0
