package us.dorvobex.core.apiImpl

import android.content.Context
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.models.GeneralConfig

class IssueReportManager(
    private val context: Context,
    private val environmentRepository: IEnvironmentRepository,
    private val reportManifestRepository: IReportManifestRepository,
    private val generalConfig: GeneralConfig
) : IIssueReportManager
