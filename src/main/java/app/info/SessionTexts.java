package app.info;

/**
 * Profile screen copy in one locale: the emergency contact row, and the confirm and cancel
 * buttons of its dialogs.
 */
public interface SessionTexts {
    String emergencyContactLabel();

    String confirmLabel();

    String cancelLabel();
}
