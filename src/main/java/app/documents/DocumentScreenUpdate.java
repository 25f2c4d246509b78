package app.documents;

import enumvalue.wrapper.EnumAndValue;

/**
 * Pairs a document screen event constant with its payload; the payload type is unchecked.
 */
public final class DocumentScreenUpdate extends EnumAndValue {
    public DocumentScreenUpdate(Enum value, Object payload) {
        super(value, payload);
    }
}
