package app.input;

import app.messages.ProfileDocument;

/**
 * What the user entered for one profile document: the typed value, the picked date (null when
 * none was picked), whether the field is required, and whether its pattern check is skipped.
 */
public final class FieldInput {
    public final ProfileDocument document;
    public final String value;
    public final Long timestamp;
    public final boolean required;
    public final boolean skipValidation;

    public FieldInput(ProfileDocument document, String value, Long timestamp, boolean required, boolean skipValidation) {
        this.document = document;
        this.value = value;
        this.timestamp = timestamp;
        this.required = required;
        this.skipValidation = skipValidation;
    }

    /** The document's stored expiration date, or null when it has none. */
    public final Long defaultTimestamp() {
        long stored = document.expirationDate;
        return stored > 0L ? Long.valueOf(stored) : null;
    }
}
