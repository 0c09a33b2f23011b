package us.dorvobex.purplevrs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zvrs.z5mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "z5General";
  public static final int VERSION_CODE = 6147;
  public static final String VERSION_NAME = "v14.7.3-r6147";
  public static final String FLAVOR_mode = "general";
  public static final String FLAVOR_tier = "z5";
  public static final boolean default_hardware_encode = true;
  public static final String default_theme = "Dark";
  public static final String platform_name = "Z5";
  public static final String pws_username = "PWS_USERNAME";
  public static final String pws_issue_reporting_password = "PWS_ISSUE_REPORTING_PASSWORD";
  public static final String pws_password = "PWS_PASSWORD";
  public static final String problemReportEndpointName = "Z5-Android";
  public static final String amazon_push_notification_identifier = "NOT_PROVIDED";
  public static final int platform_endpoint_identifier = 265;
  public static final Integer device_type_id = 9;
  public static final String push_notification_identifier = "Z5AndroidFCM";
  public static final String company_name = "ZVRS";
  public static final String vrs_provider = "ZVRS";
  public static final String anonymousCustomerCareNumber = "5555550100";
  public static final String[] allowed_user_platform_name = { "ZVRS", "ZVRSOnTOP" };
}
