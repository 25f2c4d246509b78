package analytics.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the tag manager script runtime's array (outside code). A null element is a hole:
 * hasElement is false there and getElement gives undefined. Its methods are the opcodes of
 * ArrayFunction.
 */
public final class ArrayValue extends JsValue {
    static final Map<String, Integer> METHODS = new HashMap<>();

    static {
        String[] names = {"hasOwnProperty", "concat", "every", "filter", "forEach", "indexOf", "join",
                "lastIndexOf", "map", "pop", "push", "reduce", "reduceRight", "reverse", "shift", "slice",
                "some", "sort", "splice", "unshift"};
        for (int i = 0; i < names.length; i++) {
            METHODS.put(names[i], i);
        }
    }

    public final ArrayList<JsValue> elements;

    /** Keeps an ArrayList as it is; any other list is copied. */
    public ArrayValue(List<JsValue> elements) {
        this.elements = elements instanceof ArrayList ? (ArrayList<JsValue>) elements : new ArrayList<>(elements);
    }

    public final boolean hasElement(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    public final JsValue getElement(int index) {
        return hasElement(index) ? elements.get(index) : UndefinedValue.UNDEFINED;
    }

    /** Cuts the array to length, or grows it with holes. */
    public final void setLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid array length " + length);
        }
        while (elements.size() > length) {
            elements.remove(elements.size() - 1);
        }
        ensureCapacity(length);
    }

    /** Grows the array with holes to at least length elements. */
    public final void ensureCapacity(int length) {
        elements.ensureCapacity(length);
        while (elements.size() < length) {
            elements.add(null);
        }
    }

    @Override
    public final Object getValue() {
        return elements;
    }

    @Override
    public final boolean hasProperty(String name) {
        return METHODS.containsKey(name);
    }

    @Override
    public final Callable2 getNativeMethod(String name) {
        Integer opcode = METHODS.get(name);
        if (opcode == null) {
            throw new IllegalArgumentException(name + " is not an Array function");
        }
        return opcode == 0 ? ArrayFunction.INSTANCE : new ArrayFunction(opcode);
    }

    /** Script text of the array: its elements joined by commas, holes, null and undefined as "". */
    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            JsValue element = elements.get(i);
            if (element != null && element != UndefinedValue.NULL && element != UndefinedValue.UNDEFINED) {
                text.append(element);
            }
        }
        return text.toString();
    }
}
