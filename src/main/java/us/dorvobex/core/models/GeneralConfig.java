/*
 * A GeneralConfig is immutable once built. Every field is final and copied from a Builder, which
 * is the only way to create one because the constructor is private. Builder setters each assign
 * one field and return the builder, so they chain in any order and a later call for the same field
 * wins. Calling build takes a snapshot, so later changes to the builder do not reach configs
 * already built, and one builder can produce several.
 */
package us.dorvobex.core.models;

/** Settings the app hands to the core at start: platform, notification, incoming-call screen, defaults. */
public class GeneralConfig {
    private final String platformName;
    private final String problemReportEndpointName;
    private final String notificationTitle;
    private final boolean allowIncomingCallInKiosk;
    private final int platformEndpointIdentifier;
    private final Class<?> incomingActivityClass;
    private final String defaultTheme;
    private final String defaultLanguage;
    private final boolean defaultHardwareEncoding;

    /**
     * Copies each builder field as it stands at build time, so this config and the builder share
     * the same incomingActivityClass reference.
     */
    private GeneralConfig(Builder b) {
        platformName = b.platformName;
        problemReportEndpointName = b.problemReportEndpointName;
        notificationTitle = b.notificationTitle;
        allowIncomingCallInKiosk = b.allowIncomingCallInKiosk;
        platformEndpointIdentifier = b.platformEndpointIdentifier;
        incomingActivityClass = b.incomingActivityClass;
        defaultTheme = b.defaultTheme;
        defaultLanguage = b.defaultLanguage;
        defaultHardwareEncoding = b.defaultHardwareEncoding;
    }

    public String getPlatformName() { return platformName; }
    public String getProblemReportEndpointName() { return problemReportEndpointName; }
    public String getNotificationTitle() { return notificationTitle; }
    public boolean isAllowIncomingCallInKiosk() { return allowIncomingCallInKiosk; }
    public int getPlatformEndpointIdentifier() { return platformEndpointIdentifier; }
    public Class<?> getIncomingActivityClass() { return incomingActivityClass; }
    public String getDefaultTheme() { return defaultTheme; }
    public String getDefaultLanguage() { return defaultLanguage; }
    public boolean isDefaultHardwareEncoding() { return defaultHardwareEncoding; }

    public static class Builder {
        /**
         * Unset strings default to empty rather than null, so their getters return non-null unless
         * a setter was passed null.
         */
        private String platformName = "";
        private String problemReportEndpointName = "";
        private String notificationTitle = "";
        /**
         * Unset booleans start false and platformEndpointIdentifier starts at 0, following Java
         * field defaults.
         */
        private boolean allowIncomingCallInKiosk;
        private int platformEndpointIdentifier;
        /**
         * This is the only field with no default, so getIncomingActivityClass returns null until
         * incomingActivityClass is called.
         */
        private Class<?> incomingActivityClass;
        private String defaultTheme = "";
        private String defaultLanguage = "";
        private boolean defaultHardwareEncoding;

        public Builder platformName(String v) { platformName = v; return this; }
        public Builder problemReportEndpointName(String v) { problemReportEndpointName = v; return this; }
        public Builder notificationTitle(String v) { notificationTitle = v; return this; }
        public Builder allowIncomingCallInKiosk(boolean v) { allowIncomingCallInKiosk = v; return this; }
        public Builder platformEndpointIdentifier(int v) { platformEndpointIdentifier = v; return this; }
        public Builder incomingActivityClass(Class<?> v) { incomingActivityClass = v; return this; }
        public Builder defaultTheme(String v) { defaultTheme = v; return this; }
        public Builder defaultLanguage(String v) { defaultLanguage = v; return this; }
        public Builder defaultHardwareEncoding(boolean v) { defaultHardwareEncoding = v; return this; }

        /**
         * No field is checked, so a builder with nothing set still builds a config.
         */
        public GeneralConfig build() { return new GeneralConfig(this); }
    }
}
