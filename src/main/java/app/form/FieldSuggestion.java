package app.form;

/**
 * The editable part of a field: the input row takes it as its value, and the field's label reads
 * the error text state from it (an empty or null text is no error).
 */
public final class FieldSuggestion {
    private final Object errorText;

    public FieldSuggestion(Object errorText) {
        this.errorText = errorText;
    }

    public Object errorText() {
        return errorText;
    }
}
