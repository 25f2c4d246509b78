/*
 * Runs one of a set of native script operations, chosen by an integer opcode fixed at
 * construction. The operations cover an own-property check, array methods such as concat, filter,
 * map, reduce, slice, splice and sort, and comparison, equality, negation and logical-not
 * operators. Every request goes through call, which switches on the opcode, checks argument count
 * and types with Assert.check, and converts values through ArgumentChecks. Callback cases invoke
 * the FunctionValue's callable with the element, its index as a NumberValue and the array. pop,
 * push, reverse, shift, sort, splice and unshift change the array passed first in place, while the
 * other array cases build a new ArrayValue.
 */
package analytics.tracker;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.Assert;
import sorting.ComparatorAdapter;
import runtime.Context2;

public final class ArrayFunction extends NativeFunction {

    /**
     * Shared instance bound to opcode 0, the own-property check.
     */
    public static final ArrayFunction INSTANCE = new ArrayFunction(0);


    /**
     * Picks the branch that call runs; any value not matched by cases 0 to 28 takes the default
     * comparison branch.
     */
    public final int opcode;

    public ArrayFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final JsValue call(Context2 context, JsValue... arguments) {
        switch (opcode) {
            case 0: // own property check
                // Takes (object, propertyName), and neither may be undefined or null.
                Assert.check(arguments.length == 2);

                JsValue object = arguments[0];
                JsValue property = arguments[1];
                Assert.check(!ArgumentChecks.isUndefinedOrNull(object));
                Assert.check(!ArgumentChecks.isUndefinedOrNull(property));
                String name = ArgumentChecks.toStr(property);

                // For arrays "length" always counts as an own property.
                if (object instanceof ArrayValue) {
                    if ("length".equals(name)) {
                        return new BooleanValue(true);
                    }
                    double n = ArgumentChecks.toNumber(property);
                    // A name counts as an index only when it is the canonical decimal form of a
                    // non-negative integer below the element count and hasElement accepts that
                    // slot; on a 3-element array "2" qualifies, but "02" does not because
                    // Integer.toString(2) is "2".
                    if (n == Math.floor(n) && name.equals(Integer.toString((int) n))
                            && (int) n >= 0 && (int) n < ((ArrayValue) object).elements.size()
                            && ((ArrayValue) object).hasElement((int) n)) {

                        return new BooleanValue(true);
                    }
                } else if (object instanceof StringValue) {
                    // Strings answer the same way using their character length, and they return
                    // false instead of falling through, so a property set on a StringValue never
                    // reads as own.
                    if ("length".equals(name)) {
                        return new BooleanValue(true);
                    }
                    double n = ArgumentChecks.toNumber(property);
                    if (n == Math.floor(n) && name.equals(Integer.toString((int) n))
                            && (int) n >= 0 && (int) n < ((StringValue) object).value.length()) {
                        return new BooleanValue(true);
                    }
                    return new BooleanValue(false);
                }
                // Other objects, and arrays whose name is not a present index, are checked only
                // against the properties map, which stays null until something is set.
                return new BooleanValue(object.properties != null && object.properties.containsKey(name));
            case 1: // concat
                // concat copies the first array, then flattens each later argument by one level if
                // it is an array and otherwise appends it as is, so ([1], [2,3], 4) gives
                // [1,2,3,4]; the receiver is left unchanged.
                Assert.check(arguments.length > 0);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue va = (ArrayValue) arguments[0];
                ArrayList<JsValue> elements = new ArrayList<JsValue>();
                for (JsValue v : va.elements) {
                    elements.add(v);
                }
                for (int i = 1; i < arguments.length; ++i) {
                    JsValue v = arguments[i];
                    if (v instanceof ArrayValue) {
                        for (JsValue ev : ((ArrayValue) v).elements) {
                            elements.add(ev);
                        }
                    } else {
                        elements.add(v);
                    }
                }

                return new ArrayValue(elements);
            case 2: // every
                Assert.check(arguments.length == 2);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                ArrayValue av = (ArrayValue) arguments[0];
                FunctionValue fv = (FunctionValue) arguments[1];

                List<JsValue> arrayElements = av.elements;
                int elementCount = arrayElements.size();
                boolean every = true;

                // Stops at the first falsy callback result; bounding by both the starting size and
                // the current size keeps callback removals from indexing past the end, and
                // elements appended during the walk are not visited. Skipped slots leave the
                // result alone, so an empty array gives true.
                for (int i = 0; every && i < elementCount && i < av.elements.size(); ++i) {
                    if (av.hasElement(i)) {
                        every = ArgumentChecks.toBoolean(fv.callable.call(context,
                                arrayElements.get(i), new NumberValue((double) i), av));
                    }
                }
                return new BooleanValue(every);
            case 3: // filter
                Assert.check(arguments.length == 2);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                av = (ArrayValue) arguments[0];
                fv = (FunctionValue) arguments[1];

                arrayElements = av.elements;
                elementCount = arrayElements.size();
                elements = new ArrayList<JsValue>();

                for (int i = 0; i < elementCount && i < av.elements.size(); ++i) {
                    if (av.hasElement(i)) {
                        boolean shouldAdd = ArgumentChecks.toBoolean(fv.callable.call(context,
                                arrayElements.get(i), new NumberValue((double) i), av));
                        if (shouldAdd) {
                            // filter keeps the original element, not the callback's result,
                            // whenever that result is truthy, preserving index order.
                            elements.add(arrayElements.get(i));
                        }
                    }
                }
                return new ArrayValue(elements);
            case 4: // forEach
                Assert.check(arguments.length == 2);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                av = (ArrayValue) arguments[0];
                fv = (FunctionValue) arguments[1];

                arrayElements = av.elements;
                elementCount = arrayElements.size();

                for (int i = 0; i < elementCount && i < av.elements.size(); ++i) {
                    if (av.hasElement(i)) {
                        // forEach discards the callback's return value, and the case always yields
                        // undefined.
                        fv.callable.call(context, arrayElements.get(i), new NumberValue((double) i), av);
                    }
                }
                return UndefinedValue.UNDEFINED;
            case 5: // indexOf
                Assert.check(arguments.length > 0 && arguments.length <= 3);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue oav = (ArrayValue) arguments[0];
                JsValue searchElement = (arguments.length >= 2) ? arguments[1] : UndefinedValue.UNDEFINED;
                JsValue sv = (arguments.length >= 3) ? arguments[2] : UndefinedValue.UNDEFINED;
                arrayElements = oav.elements;
                elementCount = arrayElements.size();

                // A negative fromIndex counts back from the end and clamps at 0: with 5 elements,
                // -2 gives 3 and -9 gives 0. A start at or past the end skips the loop and returns
                // -1.
                int start = 0;
                if (sv != UndefinedValue.UNDEFINED) {
                    start = (int) ArgumentChecks.toInteger(sv);
                    if (start < 0) {
                        start = Math.max(elementCount - Math.abs(start), 0);
                    }
                }
                int found = -1;
                for (int i = start; i < elementCount; ++i) {
                    // Matching uses strict equality, and slots that hasElement rejects never
                    // match.
                    if (oav.hasElement(i) && ArgumentChecks.strictEquals(searchElement, arrayElements.get(i))) {
                        found = i;
                        break;
                    }
                }
                return new NumberValue((double) found);
            case 6: // join
                boolean validArgumentCount = false;
                switch (arguments.length) {
                    case 1:
                        validArgumentCount = true;
                        break;
                    case 2:
                        validArgumentCount = true;
                        break;
                }
                Assert.check(validArgumentCount);
                Assert.check(arguments[0] instanceof ArrayValue);

                elements = ((ArrayValue) arguments[0]).elements;

                JsValue separatorValue = (arguments.length >= 2) ? arguments[1] : UndefinedValue.UNDEFINED;
                // A missing or undefined separator means a comma; any other value is converted
                // with toStr.
                String separator = separatorValue == UndefinedValue.UNDEFINED ? "," : ArgumentChecks.toStr(separatorValue);

                List<String> elementStrings = new ArrayList<String>();

                for (JsValue jv : elements) {
                    // null and undefined are compared by identity with the singletons and become
                    // empty strings, so [1, null, 3] joined with "-" gives "1--3".
                    if (jv != UndefinedValue.NULL && jv != UndefinedValue.UNDEFINED) {
                        elementStrings.add(ArgumentChecks.toStr(jv));
                    } else {
                        elementStrings.add("");
                    }
                }
                return new StringValue(TextUtils.join(separator, elementStrings));
            case 7: // lastIndexOf
                Assert.check(arguments.length > 0 && arguments.length <= 3);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue clida = (ArrayValue) arguments[0];
                JsValue searchElementValue = (arguments.length >= 2) ? arguments[1] : UndefinedValue.UNDEFINED;
                arrayElements = clida.elements;
                elementCount = arrayElements.size();

                // The search starts from the last index by default. A negative fromIndex counts
                // back from the end (5 elements, -2 gives 3), and a positive one is capped at the
                // last index. A negative offset larger than the length makes startIndex negative,
                // so the loop does not run and -1 results.
                int startIndex = elementCount - 1;
                if (arguments.length == 3) {
                    int fromIndex = (int) ArgumentChecks.toInteger(arguments[2]);
                    if (fromIndex < 0) {
                        startIndex = elementCount - Math.abs(fromIndex);
                    } else {
                        startIndex = Math.min(fromIndex, startIndex);
                    }
                }
                found = -1;
                for (int i = startIndex; i >= 0; --i) {
                    if (clida.hasElement(i) && ArgumentChecks.strictEquals(searchElementValue, arrayElements.get(i))) {
                        found = i;
                        break;
                    }
                }
                return new NumberValue((double) found);
            case 8: // map
                Assert.check(arguments.length == 2);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                av = (ArrayValue) arguments[0];
                fv = (FunctionValue) arguments[1];

                arrayElements = av.elements;
                elementCount = arrayElements.size();
                ArrayList<JsValue> mappedElements = new ArrayList<JsValue>();

                // The output always has the input's length; slots that hasElement rejects get a
                // Java null at the same index instead of a callback result, and each callback
                // result must be neither undefined nor null.
                for (int i = 0; i < elementCount && i < av.elements.size(); ++i) {
                    JsValue mappedValue = null;
                    if (av.hasElement(i)) {
                        mappedValue = fv.callable.call(context, arrayElements.get(i), new NumberValue((double) i), av);
                        Assert.checkInvariant(!ArgumentChecks.isUndefinedOrNull(mappedValue));
                    }
                    mappedElements.add(mappedValue);
                }
                return new ArrayValue(mappedElements);
            case 9: // pop
                Assert.check(arguments.length == 1);
                Assert.check(arguments[0] instanceof ArrayValue);

                elements = ((ArrayValue) arguments[0]).elements;

                // pop removes and returns the last element; on an empty array it returns undefined
                // and changes nothing.
                JsValue popped = elements.isEmpty() ? UndefinedValue.UNDEFINED : elements.remove(elements.size() - 1);
                return popped;
            case 10: // push
                Assert.check(arguments.length > 0);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue cav = (ArrayValue) arguments[0];
                // Writes start at the current size, one slot per pushed value.
                int index = cav.elements.size();
                cav.ensureCapacity(arguments.length + index - 1);

                for (int i = 1; i < arguments.length; ++i) {
                    JsValue value = arguments[i];
                    List<JsValue> target = cav.elements;
                    if (index < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (index >= target.size()) {
                        cav.ensureCapacity(index + 1);
                    }
                    // List.set replaces an existing slot and throws unless index is below the
                    // list's size, so the ensureCapacity calls above run before it.
                    target.set(index, value);
                    ++index;
                }
                // The result is the index after the last write, i.e. starting size plus pushed
                // count: two values pushed onto 3 elements return 5.
                return new NumberValue((double) index);
            case 11: // reduce
                // reduce takes (array, callback) or (array, callback, initialValue).
                validArgumentCount = false;
                switch (arguments.length) {
                    case 2:
                        validArgumentCount = true;
                        break;
                    case 3:
                        validArgumentCount = true;
                        break;
                }

                Assert.check(validArgumentCount);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                av = (ArrayValue) arguments[0];
                fv = (FunctionValue) arguments[1];

                arrayElements = av.elements;
                elementCount = arrayElements.size();

                JsValue value;
                int i = 0;
                // With no initial value, the seed is the first slot hasElement accepts and folding
                // resumes right after it. If slot 0 is empty and slot 1 holds 5, the seed is 5 and
                // i starts at 2. An array with no present slot fails checkInvariant.
                if (arguments.length != 3) {
                    Assert.checkInvariant(elementCount > 0);
                    value = av.getElement(0);
                    i = 1;

                    boolean reachedEnd = true;
                    for (int j = 0; j < elementCount; ++j) {
                        if (av.hasElement(j)) {
                            value = av.getElement(j);
                            i = j + 1;
                            reachedEnd = false;
                            break;
                        }
                    }
                    Assert.checkInvariant(!reachedEnd);
                } else {
                    value = arguments[2];
                }

                for (; i < elementCount && i < av.elements.size(); ++i) {
                    if (av.hasElement(i)) {
                        // The callback gets (accumulator, element, index, array), and its result
                        // becomes the next accumulator.
                        value = fv.callable.call(context, value, arrayElements.get(i), new NumberValue((double) i), av);
                    }
                }
                return value;
            case 12: // reduceRight
                validArgumentCount = false;
                switch (arguments.length) {
                    case 2:
                        validArgumentCount = true;
                        break;
                    case 3:
                        validArgumentCount = true;
                        break;
                }

                Assert.check(validArgumentCount);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                av = (ArrayValue) arguments[0];
                fv = (FunctionValue) arguments[1];

                arrayElements = av.elements;
                elementCount = arrayElements.size();

                // reduceRight mirrors reduce from the top down: the seed is the highest present
                // slot and folding continues below it.
                i = elementCount - 1;
                if (arguments.length != 3) {
                    Assert.checkInvariant(elementCount > 0);
                    value = av.getElement(i);
                    boolean reachedStart = true;
                    for (; i >= 0; --i) {
                        if (av.hasElement(i)) {
                            value = av.getElement(i);
                            reachedStart = false;
                            break;
                        }
                    }
                    Assert.checkInvariant(!reachedStart);
                    // continue just before the seed element
                    i = reachedStart ? elementCount - 2 : i - 1;
                } else {
                    value = arguments[2];
                }

                // For [1,2,3] with (a,b) => a - b and no initial value, the seed is 3, then 3-2
                // gives 1, then 1-1 gives 0.
                for (; i >= 0; --i) {
                    if (av.hasElement(i)) {
                        value = fv.callable.call(context, value, arrayElements.get(i), new NumberValue((double) i), av);
                    }
                }
                return value;
            case 13: // reverse
                Assert.check(arguments.length == 1);
                Assert.check(arguments[0] instanceof ArrayValue);

                // Reverses in place and returns the same array object.
                Collections.reverse(((ArrayValue) arguments[0]).elements);
                return arguments[0];
            case 14: // shift
                Assert.check(arguments.length == 1);
                Assert.check(arguments[0] instanceof ArrayValue);

                elements = ((ArrayValue) arguments[0]).elements;

                // shift removes the first element, moving the rest down one; an empty array gives
                // undefined.
                JsValue shifted = elements.isEmpty() ? UndefinedValue.UNDEFINED : elements.remove(0);
                return shifted;
            case 15: // slice
                validArgumentCount = false;
                switch (arguments.length) {
                    case 2:
                        validArgumentCount = true;
                        break;
                    case 3:
                        validArgumentCount = true;
                        break;
                }
                Assert.check(validArgumentCount);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue sav = (ArrayValue) arguments[0];
                // A negative start counts from the end and clamps at 0, and a positive one is
                // capped at the size: with 5 elements, -2 gives 3.
                start = (int) ArgumentChecks.toInteger(arguments[1]);
                if (start < 0) {
                    start = Math.max(sav.elements.size() + start, 0);
                } else {
                    start = Math.min(start, sav.elements.size());
                }
                arrayElements = sav.elements;
                elementCount = arrayElements.size();

                // end defaults to the size and is clamped the same way, then raised to at least
                // start so subList never sees end below start; slice(4, 2) gives an empty array.
                int end = elementCount;
                if (arguments.length == 3) {
                    end = (int) ArgumentChecks.toInteger(arguments[2]);
                    if (end < 0) {
                        end = Math.max(arrayElements.size() + end, 0);
                    } else {
                        end = Math.min(end, arrayElements.size());
                    }
                }
                end = Math.max(start, end);
                // Copying the subList view into a new ArrayList keeps the result apart from the
                // receiver's list.
                return new ArrayValue(new ArrayList<JsValue>(arrayElements.subList(start, end)));
            case 16: // some
                Assert.check(arguments.length == 2);
                Assert.check(arguments[0] instanceof ArrayValue);
                Assert.check(arguments[1] instanceof FunctionValue);

                av = (ArrayValue) arguments[0];
                fv = (FunctionValue) arguments[1];

                arrayElements = av.elements;
                elementCount = arrayElements.size();
                boolean some = false;

                // Stops at the first truthy callback result; an empty array gives false.
                for (i = 0; !some && i < elementCount && i < av.elements.size(); ++i) {
                    if (av.hasElement(i)) {
                        some = ArgumentChecks.toBoolean(fv.callable.call(context,
                                arrayElements.get(i), new NumberValue((double) i), av));
                    }
                }
                return new BooleanValue(some);
            case 17: // sort
                int argc = arguments.length;
                validArgumentCount = false;
                switch (argc) {
                    case 1:
                        validArgumentCount = true;
                        break;
                    case 2:
                        validArgumentCount = true;
                        break;
                }

                Assert.check(validArgumentCount);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue sorta = (ArrayValue) arguments[0];
                FunctionValue comparefv;
                // With no comparator, a DefaultCompare(0) wrapped in a FunctionValue is used.
                // ComparatorAdapter bridges it to Collections.sort, which sorts the list in place,
                // keeps equal elements in order, and can throw if comparisons are inconsistent.
                if (argc == 2) {
                    Assert.check(arguments[1] instanceof FunctionValue);
                    comparefv = (FunctionValue) arguments[1];
                } else {
                    comparefv = new FunctionValue(new DefaultCompare(0));
                }
                Collections.sort(sorta.elements, new ComparatorAdapter(comparefv, context));
                return arguments[0];
            case 18: // splice
                // splice needs (array, start, deleteCount, items...), so deleteCount is never
                // omitted.
                Assert.check(arguments.length >= 3);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue spav = (ArrayValue) arguments[0];

                start = (int) ArgumentChecks.toInteger(arguments[1]);
                if (start < 0) {
                    start = Math.max(spav.elements.size() + start, 0);
                } else {
                    start = Math.min(start, spav.elements.size());
                }

                // deleteCount is clamped to the range 0 to size minus start: with 5 elements,
                // start 3 and deleteCount 10 give 2.
                int deleteCount = (int) ArgumentChecks.toInteger(arguments[2]);
                deleteCount = Math.max(deleteCount, 0);
                deleteCount = Math.min(deleteCount, spav.elements.size() - start);

                elements = spav.elements;

                // The removed range is copied before it is cleared, because clearing a subList
                // view removes those elements from the backing list.
                ArrayList<JsValue> deletedElements = new ArrayList<JsValue>(elements.subList(start, start + deleteCount));
                elements.subList(start, start + deleteCount).clear();

                List<JsValue> itemsToInsert = new ArrayList<JsValue>();
                for (i = 3; i < arguments.length; ++i) {
                    itemsToInsert.add(arguments[i]);
                }
                // Items are inserted at start after the removal, so splicing [a,b,c,d] with (1, 2,
                // x) leaves [a,x,d] and returns [b,c].
                elements.addAll(start, itemsToInsert);

                return new ArrayValue(deletedElements);
            case 19: // unshift
                Assert.check(arguments.length > 0);
                Assert.check(arguments[0] instanceof ArrayValue);

                ArrayValue usa = (ArrayValue) arguments[0];
                List<JsValue> elemsToAdd = new ArrayList<JsValue>();
                for (i = 1; i < arguments.length; ++i) {
                    elemsToAdd.add(arguments[i]);
                }
                // unshift inserts all values at the front in argument order and returns the new
                // length.
                usa.elements.addAll(0, elemsToAdd);
                return new NumberValue((double) usa.elements.size());
            case 20:
                Assert.check(arguments.length == 2);

                return new BooleanValue(ArgumentChecks.lessThanOrEqual(arguments[0], arguments[1]));
            case 21: // >
                Assert.check(arguments.length == 2);

                // Greater-than is computed as lessThan with the operands swapped.
                return new BooleanValue(ArgumentChecks.lessThan(arguments[1], arguments[0]));
            case 22: // >=
                Assert.check(arguments.length == 2);

                JsValue l = arguments[0];
                JsValue r = arguments[1];

                // Objects, arrays and functions are first converted to their string form, so they
                // compare as strings.
                if (l instanceof ObjectValue || l instanceof ArrayValue || l instanceof FunctionValue) {
                    l = new StringValue(ArgumentChecks.toStr(l));
                }
                if (r instanceof ObjectValue || r instanceof ArrayValue || r instanceof FunctionValue) {
                    r = new StringValue(ArgumentChecks.toStr(r));
                }

                // The result is false unless both operands are strings or both convert to non-NaN
                // numbers; only then is it the negation of l < r, so 3 >= 3 gives true while a NaN
                // operand gives false.
                boolean ge = l instanceof StringValue && r instanceof StringValue
                        || !Double.isNaN(ArgumentChecks.toNumber(l)) && !Double.isNaN(ArgumentChecks.toNumber(r))
                        ? !ArgumentChecks.lessThan(l, r) : false;
                return new BooleanValue(ge);
            case 23: // ===
                Assert.check(arguments.length == 2);

                // Strict equality is called with the operands in reverse order.
                return new BooleanValue(ArgumentChecks.strictEquals(arguments[1], arguments[0]));
            case 24: // !==
                Assert.check(arguments.length == 2);

                return new BooleanValue(!ArgumentChecks.strictEquals(arguments[1], arguments[0]));
            case 25: // <
                Assert.check(arguments.length == 2);

                return new BooleanValue(ArgumentChecks.lessThan(arguments[0], arguments[1]));
            case 26: // <=
                Assert.check(arguments.length == 2);

                l = arguments[0];
                r = arguments[1];

                if (l instanceof ObjectValue || l instanceof ArrayValue || l instanceof FunctionValue) {
                    l = new StringValue(ArgumentChecks.toStr(l));
                }
                if (r instanceof ObjectValue || r instanceof ArrayValue || r instanceof FunctionValue) {
                    r = new StringValue(ArgumentChecks.toStr(r));
                }

                // Mirrors the >= case: true when r < l is false, under the same string-or-numeric
                // guard.
                boolean le = l instanceof StringValue && r instanceof StringValue
                        || !Double.isNaN(ArgumentChecks.toNumber(l)) && !Double.isNaN(ArgumentChecks.toNumber(r))
                        ? !ArgumentChecks.lessThan(r, l) : false;
                return new BooleanValue(le);
            case 27: // neg
                Assert.check(arguments.length == 1);

                // Converts the operand to a number and negates it.
                return new NumberValue(-ArgumentChecks.toNumber(arguments[0]));
            case 28: // not
                Assert.check(arguments.length == 1);

                return new BooleanValue(!ArgumentChecks.toBoolean(arguments[0]));
            default:
                // Every other opcode is a two-operand comparison: true when lessThanOrEqual of the
                // second and first operands is false.
                Assert.check(arguments.length == 2);

                return new BooleanValue(!ArgumentChecks.lessThanOrEqual(arguments[1], arguments[0]));
        }
    }
}
