package numerals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * Sets the digits a date format writes its numbers in. digits is the zero digit of the numeral
 * system (for example '0' or '\u0660'); the other nine follow it in order.
 */
public final class Numerals {

    private Numerals() {
    }

    /** Only a format whose numbers come from a DecimalFormat is changed. */
    public static void apply(SimpleDateFormat format, int digits) {
        NumberFormat numbers = format.getNumberFormat();
        if (numbers instanceof DecimalFormat) {
            DecimalFormat decimal = (DecimalFormat) ((DecimalFormat) numbers).clone();
            DecimalFormatSymbols symbols = decimal.getDecimalFormatSymbols();
            symbols.setZeroDigit((char) digits);
            decimal.setDecimalFormatSymbols(symbols);
            format.setNumberFormat(decimal);
        }
    }
}
