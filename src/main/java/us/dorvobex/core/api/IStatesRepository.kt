/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package us.dorvobex.core.api

interface IStatesRepository
