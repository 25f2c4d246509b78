package helpers;

import format.MessageFormatter;
import printing.FieldPrintOptions;
import text.TextBuilder;

/**
 * Print helper of the older messages. appendFieldName does what MessageFormatter.appendFieldName
 * does with the field's decision: writes the separator, name and eq, and returns true when the
 * value is to be shown as "{..}".
 */
public final class PrintHelper {
    private PrintHelper() {
    }

    public static boolean appendFieldName(StringBuilder buffer, String name, TextBuilder out, String eq, FieldPrintOptions options) {
        return MessageFormatter.appendFieldName(buffer, name, out, eq, options.decision);
    }
}
