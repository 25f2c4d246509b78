/*
 * Value key pairing a label with a list of items. Equality, hashing and the bracketed text form
 * are all built from those two fields, so two keys with an equal label and an equal list act as
 * the same key in hash-based collections.
 */
package app.customer2;

import app.format.MessageFormatter;
import app.util.ToStringHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class AddressListKey extends MessageFormatter {

    public final String    label;
    public final ArrayList items;

    public AddressListKey(String label, ArrayList items) {
        super(0);
        this.label = label;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AddressListKey) {
            AddressListKey addressListKey = (AddressListKey) obj;
            // The label may be null because Objects.equals handles it, but items is called
            // directly, so every key compared here needs a non-null list.
            if (!Objects.equals(this.label, addressListKey.label) || !this.items.equals(addressListKey.items)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is the label hash times 31 plus the list hash; for a null label and an empty
        // ArrayList this gives 0 * 31 + 1 = 1.
        return Objects.hashCode(this.label) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Field names come from splitting the fixed string on semicolons into {"a", "b"}, and they
        // line up by index with the values array below.
        String[] names = "a;b".length() == 0
                             ? new String[0]
                             : "a;b".split(";");
        Class         type          = AddressListKey.class;
        StringBuilder stringBuilder = new StringBuilder();
        ToStringHelper.appendClassName(type, stringBuilder, "[");
        Object values[] = new Object[2];
        values[0] = this.label;
        values[1] = this.items;
        for (int i = 0; i < names.length; i++) {
            stringBuilder.append(names[i]);
            stringBuilder.append("=");
            stringBuilder.append(values[i]);
            // The separator goes only between entries, so after the class name the text ends as
            // a=<label>, b=<items>].
            if (i != names.length - 1) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
