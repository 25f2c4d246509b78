package printer;

import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.util.List;
import policy.PrintStrategy;
import printing.PrintOptions;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * Prints the fields of one message into a TextBuilder as name=value, separated by ", ". For each
 * field the strategy gives a decision by field number: an allowed field is left out, a null
 * value is left out unless the decision is denied, an undecided one prints "{..}" in place of its
 * value, and a nested message prints itself with the strategy its decision gives. Names ending in
 * "*" are required fields. Values come already redacted by RedactionUtils.
 */
public final class FieldPrinter {
    public final TextBuilder builder;
    public final String separator;
    public final Strategy strategy;

    public FieldPrinter(TextBuilder builder, String separator, Strategy strategy) {
        this.builder = builder;
        this.separator = separator;
        this.strategy = strategy;
    }

    /** The first argument is the indent of the generated code, not used in a one-line print. */
    public FieldPrinter(int indent, TextBuilder builder, Strategy strategy) {
        this(builder, ", ", strategy);
    }

    /** The older messages' print hands in its PrintOptions, which carry the strategy. */
    public FieldPrinter(int indent, TextBuilder builder, PrintOptions options) {
        this(builder, ", ", options.strategy);
    }

    /** The messages that print over a PrintStrategy hand it in; it carries the strategy. */
    public FieldPrinter(int indent, TextBuilder builder, PrintStrategy policy) {
        this(builder, ", ", policy.strategy);
    }

    /** Prints one field of any kind: message, list of values or messages, or plain value. */
    public final FieldPrinter field(int number, String name, Object value) {
        Decision decision = strategy.forIndex(number);
        if (decision.isAllowed() || (value == null && !decision.isDenied())) {
            return this;
        }
        if (MessageFormatter.appendFieldName(builder.buffer, name, builder, "=", decision)) {
            builder.appendString(value == null ? "null" : "{..}");
        } else if (value == null) {
            builder.appendString("null");
        } else if (value instanceof List) {
            builder.appendChar('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) {
                    builder.appendString(", ");
                }
                first = false;
                printValue(item, decision);
            }
            builder.appendChar(']');
        } else {
            printValue(value, decision);
        }
        return this;
    }

    private void printValue(Object value, Decision decision) {
        if (value instanceof ProtoMessage) {
            MessageFormatter.appendMessage((ProtoMessage) value, decision, builder);
        } else {
            builder.appendValue(value);
        }
    }

    // The generated messages call the same three shapes under many names.

    public final FieldPrinter printString(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printStringField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendStringField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter addOptional(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendOptional(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter stringField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printText(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendText(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter addStringField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter addString(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendString(int number, String name, Object value) { return field(number, name, value); }

    public final FieldPrinter printMessage(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printMessageField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendMessageField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendMessage(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter addRequired(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter messageField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printHashed(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printHashedField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printObject(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendObject(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter printField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter appendField(int number, String name, Object value) { return field(number, name, value); }
    public final FieldPrinter addField(int number, String name, Object value) { return field(number, name, value); }

    public final FieldPrinter printValue(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printValueField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter appendValueField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printPrimitive(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printNamedField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter addRequiredValue(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printObjectField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printEnumField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printEnum(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter addNullableField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter appendRequired(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printRequired(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printRequiredField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter valueField(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter printNumber(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter addValue(String name, int number, Object value) { return field(number, name, value); }
    public final FieldPrinter appendValue(String name, int number, Object value) { return field(number, name, value); }

    public final FieldPrinter printList(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printMessages(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printMessageList(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printRepeatedMessageField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printListField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printRepeated(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printRepeatedField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter appendListField(String name, Object values, int number) { return field(number, name, values); }
    public final FieldPrinter appendList(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter appendRepeatedField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printValues(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printValueList(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printEnumList(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printEnumListField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printRepeatedEnumField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter printStrings(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter addMessages(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter addValues(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter addListField(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter addList(String name, List values, int number) { return field(number, name, values); }
    public final FieldPrinter listField(String name, Object values, int number) { return field(number, name, values); }
    public final FieldPrinter appendField(String name, List values, int number) { return field(number, name, values); }
}
