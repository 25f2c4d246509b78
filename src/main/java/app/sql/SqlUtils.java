package app.sql;

import java.util.Calendar;

import android.util.Base64;

import app.tuple.Pair2;
import sqlite.DatabaseHandle;

/**
 * Small static helpers shared by storage, logging and the card form: Base64 text for stored and
 * printed bytes, one-off SQL statements on an open database, and the card number and expiry checks.
 */
public final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * Base64 text of the bytes; flags are android.util.Base64's (2 is NO_WRAP: one line, no
     * trailing newline).
     */
    public static String encode(int flags, byte[] bytes) {
        return Base64.encodeToString(bytes, flags);
    }

    /**
     * The bytes of Base64 text written by encode. Malformed text throws IllegalArgumentException.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /**
     * Runs one statement that returns no rows, such as a PRAGMA setting.
     */
    public static void execute(DatabaseHandle database, String sql) {
        database.execSQL(sql);
    }

    /**
     * A card number passes when it holds 12 to 19 digits (spaces and dashes between them are
     * ignored) and its Luhn checksum is 0.
     */
    public static boolean isValidCardNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "").replace("-", "");
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * An expiry is a (month, year) pair of Integers with a four-digit year. It passes while its
     * month is 1 to 12 and has not ended yet.
     */
    public static boolean isValidExpiry(Pair2 expiry) {
        if (expiry == null || !(expiry.first instanceof Integer) || !(expiry.second instanceof Integer)) {
            return false;
        }
        int month = (Integer) expiry.first;
        int year = (Integer) expiry.second;
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }
}
