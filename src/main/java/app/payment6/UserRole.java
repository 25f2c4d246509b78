package app.payment6;

/**
 * There are no explicit codes, so reordering the constants changes each ordinal().
 */
public enum UserRole {
    COMPANY_MANAGER,
    PROD_PASSENGER,
    DRIVER,
    DISPATCHER,
    ADMIN,
    DEALER,
    DEMO_PASSENGER,
    SUPERVISOR;

    UserRole() {
    }
}
