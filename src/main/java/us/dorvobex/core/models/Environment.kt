package us.dorvobex.core.models

/**
 * A provider environment: SIP (msc) server, web-service and problem-report endpoints, its code and
 * care numbers, and the default state of each feature when no remote flag says otherwise.
 */
data class Environment(
    val name: String,
    val mscServer: String,
    val mscPort: String,
    val pwsServer: String,
    val problemReportServer: String,
    val environmentCode: String,
    val customerCareNumber: String,
    val anonymousCustomerCareNumber: String,
    val features: Map<String, Boolean>
)
