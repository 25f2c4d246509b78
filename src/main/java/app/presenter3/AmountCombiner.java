/*
 * Turns typed amount text into a pair of a scaled long value and its formatted text, and writes
 * such text into a TextBinder. apply folds the previous and the latest (value, Optional text)
 * pairs, using the binder currency's fraction digits to rescale. accept either clears the binder
 * hint (mode 0) or writes a pair's text as the binder data (any other mode). Mode is fixed at
 * construction, so one instance serves a single role.
 */
package app.presenter3;

import java.util.Optional;

import app.core2.CollectionUtils;
import app.core2.FormatUtils;
import app.tuple.Pair2;
import functions.BooleanBinaryOperator;
import functions.Consumer2;
import app.format.CurrencyFormatter;
import app.format.NumberFormatter;
import app.ui.list.TextBinder;
import app.payment6.Currency2;

public final class AmountCombiner implements Consumer2, BooleanBinaryOperator {

    public final int mode;
    public final TextBinder presenter;

    public AmountCombiner(final TextBinder presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object obj0) {
        // Mode 0 expects an Optional and any other mode a Pair2 whose second element is an
        // Optional of String; any other argument type fails with ClassCastException.
        switch (mode) {
            case 0: {
                clearHint((Optional) obj0);
                return;
            }
            default: {
                applyText((Pair2) obj0);
                return;
            }
        }
    }

    /**
     * The Optional argument is ignored; only the hint is reset.
     */
    private void clearHint(final Optional optional) {
        this.presenter.setHint((String) null);
    }

    private void applyText(final Pair2 pair) {
        final TextBinder presenter = this.presenter;
        final String s = (String) ((Optional) pair.second).orElse(null);
        presenter.setData(s);
    }

    @Override
    public Object apply(final Object o, final Object o1) {
        final Pair2 pair = (Pair2) o;
        final Pair2 pair2 = (Pair2) o1;
        final int digits = CurrencyFormatter.fractionDigits((Currency2) this.presenter.currency);
        final String previous = TextBinder.textOf((Optional) pair.second);
        String current = TextBinder.textOf((Optional) pair2.second);
        // For currencies with more than two fraction digits, the edit is replayed on the previous
        // text after its last digits-2 characters are cut. Example with 3 digits: previous "12345"
        // and current "123456" give "1234", then the added '6' is appended, yielding "12346".
        if (digits > 2 && !CollectionUtils.isNullOrEmpty(previous) && !CollectionUtils.isNullOrEmpty(current)) {
            final StringBuilder sb = new StringBuilder(previous);
            final int length = previous.length();
            final int length2 = current.length();
            sb.delete(length - (digits - 2), length);
            if (Math.abs(length - length2) == 1) {
                final char[] charArray = previous.toCharArray();
                final char[] charArray2 = current.toCharArray();
                int n = 0;
                for (int i = 0; i < Math.min(charArray.length, charArray2.length); ++i) {
                    if (charArray[i] != charArray2[i]) {
                        n = 1;
                        break;
                    }
                }
                // a single character was added or removed at the end
                if (n == 0) {
                    if (length2 > length) {
                        sb.append(current.charAt(length2 - 1));
                    }
                    else {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                }
            }
            current = sb.length() == 0 ? null : sb.toString();
        }
        Long value = 0L;
        if (current != null) {
            // Scales the parsed text to hundredths: 0 fraction digits multiplies by 100, 1 by 10,
            // two or more by 1. So "125" with 1 digit becomes 1250 and is shown as 12.5; text that
            // is not a plain long makes parseLong throw NumberFormatException.
            int n2 = 1;
            final long long1 = Long.parseLong(current);
            if (digits != 0) {
                if (digits == 1) {
                    n2 = 10;
                }
            }
            else {
                n2 = 100;
            }
            value = long1 * n2;
        }
        final Long n3 = value;
        String s;
        // A zero value yields an empty Optional, so the field shows no text instead of a formatted
        // zero.
        if (value != 0L) {
            final int initMarker = FormatUtils.initMarker;
            final Double value2 = n3 / 100.0;
            final int fractionDigits = CurrencyFormatter.fractionDigits((Currency2) this.presenter.currency);
            s = NumberFormatter.DEFAULT.format(value2, fractionDigits, fractionDigits);
        }
        else {
            s = null;
        }
        return new Pair2(n3, Optional.ofNullable(s));
    }
}
