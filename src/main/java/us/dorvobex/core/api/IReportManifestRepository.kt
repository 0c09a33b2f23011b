/*
 * Marker type with no members; implementations need provide nothing.
 */
package us.dorvobex.core.api

interface IReportManifestRepository
