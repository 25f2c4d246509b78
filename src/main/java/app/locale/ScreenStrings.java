package app.locale;

/**
 * Copy shared by the simple screens (profile and company selection, top-up status, image viewer)
 * in one locale. SimpleScreen sets back() as the navigation button's description.
 */
public interface ScreenStrings {
    String logout();

    String selectProfile();

    String selectCompany();

    String topUpStatus();

    String close();

    String back();
}
