/*
 * Carries a tip amount as an ActionCode. Equality and hash depend only on that double, and
 * toString prints the class name with a single a=amount pair.
 */
package app.customer2;

import enumvalue.wrapper.ActionCode;
import app.format.MessageFormatter;
import app.text.FormatUtil;

public final class TipAmountEvent
        extends MessageFormatter implements ActionCode {

    public final double amount;

    public TipAmountEvent(double amount) {
        super(0);
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Amounts are compared with ==, so two NaN amounts are unequal.
        return obj instanceof TipAmountEvent
            && amount == ((TipAmountEvent) obj).amount;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(amount);
    }

    @Override
    public final String toString() {
        Double amount = this.amount;
        // The values array lines up by index with the field names from split.
        Object[] arrobject = new Object[1];
        arrobject[0] = amount;
        String concat = "a";
        // One field name yields a one-element split, so the loop writes a=amount once with no
        // comma.
        String[] split = concat.length() != 0 ? "a".split(";") : new String[0];
        Class<TipAmountEvent> clazz = TipAmountEvent.class;
        StringBuilder stringBuilder = new StringBuilder();
        FormatUtil.appendSimpleName(clazz, stringBuilder, "[");
        int i = 0;
        while (i < split.length) {
            stringBuilder.append(split[i]);
            stringBuilder.append("=");
            stringBuilder.append(arrobject[i]);
            if (i != split.length - 1) {
                stringBuilder.append(", ");
            }
            ++i;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
