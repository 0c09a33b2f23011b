/*
 * Implements IReportManifestRepository over a Context and a Gson instance, declaring no members of
 * its own.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import com.google.gson.Gson
import us.dorvobex.core.api.IReportManifestRepository

class ReportManifestRepository(private val context: Context, private val gson: Gson) : IReportManifestRepository
