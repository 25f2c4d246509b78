/*
 * Reshapes card text as the user types: expiry input is pushed toward the MM/YY shape and card
 * numbers are split into groups of four separated by spaces. Both methods are static, share only
 * the logger, and are called from the presenter's setCardFields.
 */
package app.payment.form;

import app.core2.CollectionUtils;
import logging.Logger2;

public abstract class CardFormatter {

    public static final Logger2 logger = Logger2.forClass(CardFormatter.class);

    /**
     * Month length minus one; the lengths checked below derive from it, 2 for a full month and 5
     * for MM/YY.
     */
    public static final int expiryBaseLength = 1;

    // Formats partial expiry input into the MM/YY shape while the user types
    public static String formatExpiryDate(String data) {
        if (data == null) {
            return null;
        }

        String dateValue = data;
        int length = dateValue.length();

        try {
            // A lone digit above 1 cannot begin a month, so "3" becomes "03/"; "0" or "1" is kept
            // to wait for a second digit.
            if (length < expiryBaseLength + 1) {
                int part = Integer.parseInt(dateValue);
                if (part > 1) {
                    return '0' + dateValue + '/';
                }
            } else if (length == expiryBaseLength + 1) {
                int month = Integer.parseInt(dateValue);
                // An out-of-range month loses its last digit, so "13" becomes "1" and "00" becomes
                // "0".
                if (month < 1 || month > 12) {
                    return dateValue.substring(0, length - 1);
                }
            } else if (length == expiryBaseLength + 2 && dateValue.contains("/")) {
                return dateValue.substring(0, length - 1);
            } else if (!dateValue.contains("/")) {
                dateValue = dateValue.substring(0, expiryBaseLength + 1) + '/'
                        + dateValue.substring(expiryBaseLength + 1, length);
            }

            length = dateValue.length();
            if (length > expiryBaseLength + 4) {
                dateValue = dateValue.substring(0, expiryBaseLength + 4);
            }
        } catch (NumberFormatException e) {
            logger.logError(new IllegalArgumentException("Error on format expire date", e));
        }

        return dateValue;
    }

    // Splits the card number into groups of four digits
    public static String formatCardNumber(String data) {
        String numberValue = CollectionUtils.normalize(data);
        if (numberValue != null) {
            final int maxLength = 19;
            // Input of four characters or fewer is returned without stripping; longer input loses
            // its spaces and is capped at 19 characters.
            if (numberValue.length() > 4) {
                numberValue = numberValue.replaceAll(" ", "");
                if (numberValue.length() > maxLength) {
                    numberValue = numberValue.substring(0, maxLength);
                }

                StringBuilder cardValue = new StringBuilder(numberValue);
                final int space = 1;
                final int step = 4;

                int length = cardValue.length();
                // Each insert goes at index*5-1, which counts the spaces already added, and the
                // (length-1)/4 bound avoids a trailing space: 16 digits get spaces at 4, 9 and 14.
                for (int index = space; index <= (length - space) / step; index++) {
                    cardValue.insert(index * step + index - space, " ");
                }

                return cardValue.toString();
            }
        }

        return numberValue;
    }
}
