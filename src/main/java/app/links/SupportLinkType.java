/*
 * Gives each support link kind an icon name. SUPPORT and DRIVER_SUPPORT share one icon, so
 * iconName does not identify a constant.
 */
package app.links;

public enum SupportLinkType {
    TERMS("IC_TERMS_AND_CONDITIONS"),
    COPYRIGHT("IC_COPYRIGHT"),
    PRIVACY_POLICY("IC_PRIVACY_POLICY"),
    CALL("IC_CALL"),
    EMAIL("IC_EMAIL"),
    LEGAL("IC_LEGAL_INFO"),
    SUPPORT("IC_CONTACT_SUPPORT"),
    DRIVER_PORTAL("IC_DRIVER_PORTAL"),
    DRIVER_SUPPORT("IC_CONTACT_SUPPORT");

    public final String iconName;

    SupportLinkType(String str) {
        this.iconName = str;
    }
}
