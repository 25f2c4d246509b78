package app.localization;

/**
 * Profile, onboarding and verification copy in one locale. StringsLookup picks the implementation
 * for a locale tag or language; every getter returns non-empty text.
 */
public interface ProfileStrings {
    String getAddPhotoPrompt();

    String getCardDatePlaceholder();

    String getCodeEntryHint();

    /** The wait text shown after a code was sent, with the time it was sent filled in. */
    String getCodeSentMessage(String timeLabel);

    String getCountryCodeLabel();

    String getEditPhotoLabel();

    String getEmergencyContactLabel();

    String getExpirationDateLabel();

    String getFullNameLabel();

    String getLeaveConfirmMessage();

    String getLogoutConfirmLabel();

    String getNotAddedLabel();

    String getPersonalInfoLabel();

    String getPhotoRequiredHint();

    String getRequiredDocumentsHint();

    String getResetToNowLabel();

    String getStayLabel();

    String getViewPhotoLabel();
}
