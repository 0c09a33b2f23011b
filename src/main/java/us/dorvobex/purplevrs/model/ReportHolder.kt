/*
 * Immutable report request: an id, an optional comment and whether to attach a screenshot.
 */
package us.dorvobex.purplevrs.model

data class ReportHolder(val reportId: String, val comment: String?, val attachScreenshot: Boolean)
