/*
 * Groups per-environment endpoint settings as compile-time string constants. Each of five
 * environments (dev, staging, test, training, production) gets a code, a name, an MCS host, a VSS
 * gateway host, a base web-service URL and an issue-reporting upload URL. Only test and production
 * also get a password-reset URL. Shared values such as a port, a places API root and a certificate
 * download location follow at the end.
 */
package us.dorvobex.core.network

object NetworkConstants {

    /**
     * Holds the same string as STAGING_BASE_URL, but as a separate const, so changing one does not
     * change the other.
     */
    const val PWS_SERVER = "https://websvc.staging.videorelay.example"

    ///////             DEV BASE URLS
    const val DEV_CODE = "0002"
    const val DEV_NAME = "dev"
    /**
     * MCS and VSS gateway values are bare host names with no scheme or path, unlike the base and
     * issue-reporting values, which carry an https scheme.
     */
    const val DEV_MCS = "psip-lb.dev.videorelay.example"
    const val DEV_VSS_GATEWAY = "lb.orion.dev.videorelay.example"
    const val DEV_BASE_URL = "https://websvc.dev.videorelay.example"
    const val DEV_ISSUE_REPORTING_URL =
        "https://problemreport.dev.videorelay.example/uploadreport.php"

    //Staging BASE URLS
    const val STAGING_CODE = "0001"
    const val STAGING_NAME = "staging"
    const val STAGING_MCS = "psip-lb.staging.videorelay.example"
    const val STAGING_VSS_GATEWAY = "lb.orion.staging.videorelay.example"
    const val STAGING_BASE_URL = "https://websvc.staging.videorelay.example"
    const val STAGING_ISSUE_REPORTING_URL =
        "https://problemreport.staging.videorelay.example/uploadreport.php"

    //Test BASE URLS
    const val TEST_CODE = "0003"
    const val TEST_NAME = "test"
    const val TEST_MCS = "psip-lb.test.videorelay.example"
    const val TEST_VSS_GATEWAY = "lb.orion.test.videorelay.example"
    const val TEST_BASE_URL = "https://websvc.test.videorelay.example"
    const val TEST_ISSUE_REPORTING_URL =
        "https://problemreport.test.videorelay.example/uploadreport.php"
    /**
     * Only the test and production blocks define a forgot-password URL; other environments have no
     * such constant here.
     */
    const val TEST_FORGOT_PASS_URL = "https://web.st.relaystaging.example/my/password_resets/new"

    //Training BASE URLS
    const val TRAINING_CODE = "0004"
    const val TRAINING_NAME = "training"
    const val TRAINING_MCS = "psip-lb.training.videorelay.example"
    const val TRAINING_VSS_GATEWAY = "lb.orion.training.videorelay.example"
    const val TRAINING_BASE_URL = "https://websvc.training.videorelay.example"
    const val TRAINING_ISSUE_REPORTING_URL =
        "https://problemreport.training.videorelay.example/uploadreport.php"

    //PRODUCTION BASE URLS
    const val PROD_CODE = "0000"
    const val PROD_NAME = "prod"
    const val PRODUCTION_MCS = "psip-lb.prod.videorelay.example"
    const val PROD_VSS_GATEWAY = "lb.orion.prod.videorelay.example"
    const val PRODUCTION_BASE_URL = "https://websvc.prod.videorelay.example"
    const val PRODUCTION_ISSUE_REPORTING_URL =
        "https://problemreport.prod.videorelay.example/uploadreport.php"
    const val PRODUCTION_FORGOT_PASS_URL = "https://my.relayservice.example/my/password_resets/new"
    /**
     * The port is kept as a String, so callers that need a number must parse it.
     */
    const val PORT_1 = "35060"
    /**
     * The value ends with a trailing slash, which matters when relative paths are appended to it.
     */
    const val GOOGLE_PLACES_API_URL = "https://maps.googleapis.com/maps/api/"
    const val CERTIFICATE_URL = "https://s3.amazonaws.com/AppDownloads/rootcerts.pem"
}
