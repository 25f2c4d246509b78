package app.fields;

import app.messages.AddressMode;

/**
 * The state of the destination field (DestinationStateHandler kind 1 reads it from the order's
 * field states). EMPTY is the state with no field loaded; any other state carries the field,
 * whose option gives the visibility: REQUIRED makes the step valid, HIDDEN hides it.
 */
public final class FieldState {
    public static final FieldState EMPTY = new FieldState();

    public Field field;

    /** The loaded field: its option. */
    public static final class Field {
        public Option option;
    }

    /** The field's option: how the field is shown. */
    public static final class Option {
        public AddressMode visibility;
    }
}
