package analytics.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tag manager script runtime's string (outside code). Its methods are the string
 * opcodes of PaymentGateway, and hasOwnProperty the own property check of ArrayFunction.
 */
public final class StringValue extends JsValue {
    static final Map<String, Integer> METHODS = new HashMap<>();

    static {
        METHODS.put("charAt", 20);
        METHODS.put("concat", 21);
        METHODS.put("indexOf", 22);
        METHODS.put("lastIndexOf", 23);
        METHODS.put("match", 24);
        METHODS.put("replace", 25);
        METHODS.put("search", 26);
        METHODS.put("slice", 27);
        METHODS.put("split", 28);
        METHODS.put("substring", 29);
    }

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean hasProperty(String name) {
        return "hasOwnProperty".equals(name) || METHODS.containsKey(name);
    }

    @Override
    public final Callable2 getNativeMethod(String name) {
        if ("hasOwnProperty".equals(name)) {
            return ArrayFunction.INSTANCE;
        }
        Integer opcode = METHODS.get(name);
        if (opcode == null) {
            throw new IllegalArgumentException(name + " is not a String function");
        }
        return new PaymentGateway(opcode);
    }

    @Override
    public final String toString() {
        return value;
    }
}
