/*
 * An immutable row for one payment method in the top-up list: its icon, its display title and the
 * method itself. Equality covers all three fields. SelectTopUpMethodScreen builds one per method.
 */
package app.flow2;

import java.util.Objects;

import app.message.MessageFormatter;
import app.format.FormatUtil;
import app.content.ContentDescriptor;
import app.imaging.IntValueWrapper;
import app.messages.PaymentMethod3;

public final class MethodItem extends MessageFormatter {
    public final ContentDescriptor icon;
    public final String title;
    public final PaymentMethod3 method;

    /**
     * The icon parameter is an IntValueWrapper stored as a ContentDescriptor, so only
     * ContentDescriptor's members are reachable through the field.
     */
    public MethodItem(IntValueWrapper icon, String title, PaymentMethod3 method) {
        super(0);
        this.icon = icon;
        this.title = title;
        this.method = method;
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{this.icon, this.title, this.method};
        String[] names;
        if ("a;b;c".length() == 0) {
            names = new String[0];
        } else {
            // The three names pair in order with icon, title and method, giving the prefix
            // followed by "a=icon, b=title, c=method]", where each value prints as its own text.
            names = "a;b;c".split(";");
        }
        Class<MethodItem> clazz = MethodItem.class;

        StringBuilder b = new StringBuilder();
        FormatUtil.appendPrefix(clazz, b, "[");
        for (int i = 0; i < names.length; i++) {
            b.append(names[i]);
            b.append("=");
            b.append(values[i]);
            if (i != names.length - 1) {
                b.append(", ");
            }
        }
        return b.append("]").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Each field is compared with Objects.equals, so two items whose fields are both null
        // still match.
        return (obj instanceof MethodItem) && Objects.equals(this.icon, ((MethodItem) obj).icon)
                && Objects.equals(this.title, ((MethodItem) obj).title)
                && Objects.equals(this.method, ((MethodItem) obj).method);
    }

    @Override
    public final int hashCode() {
        // The icon hash times 31, the constant 31 and the title are passed to the helper, and its
        // result is added to the method's hash. A null icon or method hashes to 0.
        int partial = org.conscrypt.a_2.c(Objects.hashCode(this.icon) * 31, 31, this.title);
        return Objects.hashCode(this.method) + partial;
    }
}
