package format;

import app.policy.Decision;
import app.policy.Strategy;
import log.redact.RedactionUtils;
import policy.FieldPolicy;
import policy.PrintStrategy;
import printer.FieldPrinter;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * Static printing helpers of the generated messages: a FieldPrinter for a message's fields, a
 * field's name, plain fields redacted at a level, and a nested message printed with the strategy
 * that its field's decision gives for the message's id.
 */
public class MessageFormatter {
    public final int kind;

    public MessageFormatter(int kind) {
        this.kind = kind;
    }

    /** A printer for the fields that follow; sb2 is the same builder, sep goes between fields. */
    public static FieldPrinter createFieldPrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) {
        return new FieldPrinter(sb2, sep, strategy);
    }

    public static FieldPrinter startFields(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter beginFields(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter createPrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter createPrinter(TextBuilder sb, String sep, TextBuilder sb2, PrintStrategy policy) { return createFieldPrinter(sb, sep, sb2, policy.strategy); }
    public static FieldPrinter startPrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter printerWithSeparator(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter separatedPrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter startFieldPrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter appendAndCreatePrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter continuePrinter(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter continueFields(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }
    public static FieldPrinter appendSeparator(TextBuilder sb, String sep, TextBuilder sb2, Strategy strategy) { return createFieldPrinter(sb, sep, sb2, strategy); }

    /**
     * Writes ", " unless the field is the first after the message's "{", then the name and eq.
     * Returns true when the decision is undecided: the caller then prints "{..}" for the value.
     */
    public static boolean appendFieldName(StringBuilder buffer, String name, TextBuilder out, String eq, Decision decision) {
        if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) != '{') {
            out.appendString(", ");
        }
        buffer.append(name);
        out.appendString(eq);
        return decision.isUndecided();
    }

    public static boolean appendNameAndCheckCollapsed(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean startField(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    /** GeneralOperationResponse hands in its field's policy, which carries the decision. */
    public static boolean startField(StringBuilder b, String name, TextBuilder out, String eq, FieldPolicy p) { return appendFieldName(b, name, out, eq, p.decision); }
    public static boolean beginField(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean appendLabel(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean appendKey(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean appendName(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean appendFieldLabel(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean appendFieldHeader(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean appendFieldPrefix(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean shouldHideDefault(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }
    public static boolean printIfFiltered(StringBuilder b, String name, TextBuilder out, String eq, Decision d) { return appendFieldName(b, name, out, eq, d); }

    /** A nested message, printed with the strategy that the decision gives for its id. */
    public static void appendMessage(ProtoMessage message, Decision decision, TextBuilder out) {
        message.appendTo(out, decision.fromCode(message.getId()));
    }

    public static void printNested(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }
    public static void appendNested(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }
    public static void printMessage(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }
    public static void formatValue(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }
    public static void formatMessageValue(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }
    public static void appendValue(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }
    public static void appendFieldValue(ProtoMessage m, Decision d, TextBuilder out) { appendMessage(m, d, out); }

    /** A plain field (bool or number), redacted at the level given, printed through the printer. */
    public static void printBool(Object value, int level, FieldPrinter printer, int number, String name) {
        printer.field(number, name, RedactionUtils.redactValue(level, value));
    }

    public static void printBoolean(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void printFlag(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void appendBooleanField(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void appendBoolField(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void appendBoolean(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void printBooleanField(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void printBoolField(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void formatBoolean(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void printInt(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void printIntField(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void appendIntField(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void formatInt(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void appendFlag(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }
    public static void printNumber(Object v, int level, FieldPrinter p, int number, String name) { printBool(v, level, p, number, name); }

    // Helpers of generated toString and hashCode methods.

    /** Appends the value and the suffix, and returns the text built. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
