/*
 * Implements a group of interpreter built-ins behind one NativeFunction: the opcode fixed at
 * construction picks which operation invoke runs on the argument values. The operations cover
 * statements (block, for loop, if/else, switch, return), variable and property stores and loads,
 * array and object literals, arithmetic with explicit NaN, infinity and signed-zero handling, and
 * string methods built on java.lang.String and java.util.regex. Statement opcodes take their
 * bodies as ArrayValue lists, evaluate them through ArgumentChecks, and hand completion markers
 * held in UndefinedValue (BREAK, CONTINUE, or ones flagged isAbrupt) back to the caller. Apart
 * from the opcode, an instance holds no state; calls read and write only the Context2 variables
 * and the values passed in.
 */
package analytics.tracker;

import common.Assert;
import runtime.Context2;
import text.FormatUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dispatches on one integer chosen at construction; any opcode outside 0 to 28, negative ones
 * included, falls to the default branch and runs SubString.
 */
public final class PaymentGateway extends NativeFunction {
    /**
     * Selects the operation; being final, one instance always performs the same operation.
     */
    public final int opcode;

    public PaymentGateway(int opcode) { this.opcode = opcode; }

    /**
     * Runs the operation for opcode; argument counts and many argument types are asserted through
     * Assert.check, and each branch returns either a result value or a completion marker for an
     * enclosing statement opcode to act on.
     */
    @Override
    public final JsValue invoke(Context2 context, JsValue... arguments) {
        switch (opcode)
        {
            case 0:  // Returns the first of two arguments.
                Assert.check(arguments.length == 2 && Boolean.TRUE);
                return arguments[0];
            case 1:  // Returns the only argument.
                Assert.check(arguments.length == 1 && Boolean.TRUE);
                return arguments[0];
            case 2:  // Typeof
                {
                    Assert.check(arguments.length == 1 && Boolean.TRUE);
                    Assert.check(!(arguments[0] instanceof BaseResponse) && Boolean.TRUE);
                    Assert.check(!ArgumentChecks.isCompletion(arguments[0]));
                    // The checks run in order, so UNDEFINED yields "undefined" while every value
                    // matching none of the listed types, UndefinedValue.NULL included, falls
                    // through to "object".
                    String tag = arguments[0] == UndefinedValue.UNDEFINED ? "undefined" : arguments[0] instanceof BooleanValue ? "boolean" : arguments[0] instanceof NumberValue ? "number" : arguments[0] instanceof StringValue ? "string" : arguments[0] instanceof FunctionValue ? "function" : "object";
                    return new StringValue(tag);
                }
            case 3:
                {  // Apply
                    // Arguments are the receiver, the method name as a StringValue and an
                    // ArrayValue of call arguments.
                    Assert.check(arguments.length == 3 && Boolean.TRUE);
                    Assert.check(arguments[1] instanceof StringValue && Boolean.TRUE);
                    Assert.check(arguments[2] instanceof ArrayValue && Boolean.TRUE);
                    JsValue obj = arguments[0];
                    String name = ((StringValue) arguments[1]).value;
                    ArrayList<JsValue> args = ((ArrayValue) arguments[2]).elements;
                    // If `name` is an own property, it must refer to a function, which is executed.
                    if (obj.properties != null && obj.properties.containsKey(name))
                    {
                        // Own properties take priority over native methods of the same name, and
                        // an own property that is not a FunctionValue throws a TypeError instead
                        // of falling back to the native method.
                        JsValue prop = obj.getProperty(name);
                        if (!(prop instanceof FunctionValue))
                            throw new IllegalArgumentException("Apply TypeError: " + name + " is not a function");
                        // Own functions get only the listed arguments; the receiver is not
                        // prepended here, unlike in the native branch below.
                        return ((FunctionValue) prop).function.call(context,
                                args.toArray(new JsValue[args.size()]));
                    }
                    // Otherwise call the native method named `name`, with `obj` as the first argument.
                    else if (obj.hasProperty(name))
                    {
                        Callable2 method = obj.getNativeMethod(name);
                        // The receiver is inserted at position 0 of a copy of the array held by
                        // the third argument, so the native method gets it as its first
                        // parameter. The script's array is left as it was.
                        args = new ArrayList<JsValue>(args);
                        args.add(0, obj);
                        return method.call(context, args.toArray(new JsValue[args.size()]));
                    }
                    else
                        throw new IllegalArgumentException("Apply TypeError: object has no " + name + " property");
                }
            case 4:  // StoreVar
                {
                    // Arguments are the variable name as a StringValue and the new value;
                    // assignment never creates a variable, so an undeclared name throws
                    // IllegalStateException instead of defining one.
                    Assert.check(arguments.length == 2 && Boolean.TRUE);
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String name = ((StringValue) arguments[0]).value;
                    if (!context.hasVariable(name))
                        throw new IllegalStateException("Attempting to assign to undefined variable " + name);
                    context.setVariable(name, arguments[1]);
                    return arguments[1];  // Return the newly stored value.
                }
            case 5:
                {  // Block
                    Assert.check(arguments.length == 1 && Boolean.TRUE);
                    Assert.check(arguments[0] instanceof ArrayValue && Boolean.TRUE);
                    JsValue result = UndefinedValue.UNDEFINED;
                    for (JsValue statement : ((ArrayValue) arguments[0]).elements)
                    {
                        // Each element is evaluated through getValue, and its result is discarded
                        // unless it is a completion marker.
                        JsValue value = ArgumentChecks.getValue(context, statement);
                        // BREAK, CONTINUE or an abrupt completion stops the block and is returned
                        // unchanged so an enclosing loop or function can act on it; an empty
                        // block, or one with no such marker, returns UNDEFINED.
                        if (value instanceof UndefinedValue && (value == UndefinedValue.BREAK || value == UndefinedValue.CONTINUE || ((UndefinedValue) value).isAbrupt))
                        {
                            result = value;
                            break;
                        }
                    }
                    return result;
                }
            case 6:
                {  // CreateArray
                    // Elements keep argument order; with no arguments the result is an empty
                    // array.
                    ArrayList<JsValue> elements = new ArrayList<JsValue>();
                    for (int i = 0; i < arguments.length; i++)
                    {
                        JsValue arg = arguments[i];
                        // Plain undefined and null may be stored, but other UndefinedValue
                        // instances, which carry completions, must not end up inside an array.
                        Assert.check(!(arg instanceof UndefinedValue) || (arg == UndefinedValue.UNDEFINED || arg == UndefinedValue.NULL));
                        elements.add(arg);
                    }
                    return new ArrayValue(elements);
                }
            case 7:
                {  // CreateObject
                    HashMap<String, JsValue> properties = new HashMap<String, JsValue>();
                    // Arguments are read as key, value pairs; i stops before arguments.length - 1,
                    // so with an odd count the last key has no value and is ignored, e.g. five
                    // arguments store pairs (0,1) and (2,3) only.
                    for (int i = 0; i < arguments.length - 1; i += 2)
                    {
                        // Keys are converted with toJsString, so non-string keys become strings; a
                        // repeated key overwrites the earlier value through HashMap.put.
                        String key = ArgumentChecks.toJsString(arguments[i]);
                        JsValue value = arguments[i + 1];
                        // As in CreateArray, only plain undefined and null are allowed among
                        // UndefinedValue instances; any other one throws IllegalStateException.
                        if (!(value instanceof UndefinedValue) || (value == UndefinedValue.NULL || value == UndefinedValue.UNDEFINED))
                            properties.put(key, value);
                        else
                            throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    return new ObjectValue(properties);
                }
            case 8:
                {  // CreateSequence
                    Assert.check(arguments.length > 0 && Boolean.TRUE);
                    // Earlier values are ignored; e.g. arguments (1, 2, 3) yield 3.
                    return arguments[arguments.length - 1];
                }
            case 9:
                {
                    // For(var, iterator, body)
                    // Executes a for statement over the given values of `iterator` assigned to `var`
                    Assert.check(arguments.length == 3 && Boolean.TRUE);
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String name = ((StringValue) arguments[0]).value;
                    // The loop variable must already exist in the context, since each iteration
                    // writes it with setVariable rather than declaring it.
                    Assert.check(context.hasVariable(name) && Boolean.TRUE);
                    JsValue value = arguments[1];
                    Assert.notNull(value);
                    Assert.check(arguments[2] instanceof ArrayValue && Boolean.TRUE);
                    ArrayList<JsValue> body = ((ArrayValue) arguments[2]).elements;
                    JsValue result = UndefinedValue.UNDEFINED;
                    // iterator2 supplies the values; the Iterator is raw, so each element is cast
                    // to JsValue when it is assigned.
                    Iterator iterator = value.iterator2();
                    while (iterator.hasNext())
                    {
                        context.setVariable(name, (JsValue) iterator.next());
                        // executeStatements returns the body's completion: BREAK ends the loop
                        // leaving result as UNDEFINED, an abrupt completion ends it and is
                        // returned, and any other completion moves on to the next value.
                        UndefinedValue completion = ArgumentChecks.executeStatements(context, body);
                        if (completion == UndefinedValue.BREAK)
                            break;
                        else if (completion.isAbrupt)
                        {
                            result = completion;
                            break;
                        }
                    }
                    // After the loop the variable keeps the last value assigned to it.
                    return result;
                }
            case 10:
                {  // GetProperty
                    Assert.check(arguments.length == 2 && Boolean.TRUE);
                    JsValue baseObject = arguments[0];
                    JsValue name = arguments[1];
                    // The base must be a string or a non-nullish value, so reading a property of
                    // null or undefined fails the assertion instead of returning undefined.
                    Assert.check(baseObject instanceof StringValue || !ArgumentChecks.isNullish(baseObject) && Boolean.TRUE);
                    Assert.check(!ArgumentChecks.isCompletion(baseObject));
                    Assert.check(!ArgumentChecks.isCompletion(name));
                    // The key is converted to a string once and used by every branch below,
                    // including for numeric names.
                    String key = ArgumentChecks.toJsString(name);
                    if (baseObject instanceof ArrayValue)
                    {
                        ArrayValue array = (ArrayValue) baseObject;
                        if ("length".equals(key)) { return new NumberValue((double) array.elements.size()); }
                        double index = ArgumentChecks.toNumber(name);
                        // A name counts as an array index only if its string form equals the
                        // integer's decimal form, so "1" selects element 1 while "01" or "1.5" do
                        // not; those, and an index whose element is UNDEFINED, fall through to
                        // getProperty.
                        if (index == Math.floor(index) && key.equals(Integer.toString((int) index)))
                        {
                            // Looking up an integer index in an array.
                            JsValue result = array.getElement((int) index);
                            if (result != UndefinedValue.UNDEFINED) return result;
                        }
                    }
                    else if (baseObject instanceof StringValue)
                    {
                        String string = ((StringValue) baseObject).value;
                        if ("length".equals(key)) { return new NumberValue((double) string.length()); }
                        double index = ArgumentChecks.toNumber(name);
                        // Indexing a string needs a canonical integer from 0 to length - 1; e.g.
                        // on "abc" the key "1" gives "b" and "3" gives undefined.
                        if (index == Math.floor(index) && key.equals(Integer.toString((int) index)) && (index >= 0 && index < string.length()))
                        {
                            // Looking up an integer index in a string.
                            return new StringValue(String.valueOf(string.charAt((int) index)));
                        }
                        else
                        {
                            // Any other property of a string is undefined.
                            return UndefinedValue.UNDEFINED;
                        }
                    }
                    // Return the named property of the object, or undefined.
                    return baseObject.getProperty(key);
                }
            case 11:
                {  // IfElse
                    // The condition is followed by a then-body and an optional else-body, each an
                    // ArrayValue of statements.
                    Assert.check((arguments.length == 2 || arguments.length == 3) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[1] instanceof ArrayValue && Boolean.TRUE);
                    if (outputs == 3) { Assert.check(arguments[2] instanceof ArrayValue && Boolean.TRUE); }
                    ArrayList<JsValue> body = new ArrayList<JsValue>();
                    // toBoolean picks the branch; with a false condition and no else-body the
                    // empty list is still run through executeStatements.
                    if (ArgumentChecks.toBoolean(arguments[0])) { body = ((ArrayValue) arguments[1]).elements; }
                    else if (outputs > 2) { body = ((ArrayValue) arguments[2]).elements; }
                    UndefinedValue completion = ArgumentChecks.executeStatements(context, body);
                    // Completion markers from the chosen body are passed up to the enclosing
                    // statement; any other outcome becomes UNDEFINED.
                    return (ArgumentChecks.isCompletion(completion) ? completion : UndefinedValue.UNDEFINED);
                }
            case 12:
                {  // Return
                    Assert.check((arguments.length == 1 || arguments.length == 0) && Boolean.TRUE);
                    // With no argument the returned value is UNDEFINED.
                    JsValue value = (arguments.length > 0 ? arguments[0] : UndefinedValue.UNDEFINED);
                    // The value is wrapped in a new UndefinedValue, the type that Block, For,
                    // IfElse and Switch inspect for completions, instead of being returned
                    // directly.
                    return new UndefinedValue(value);
                }
            case 13:
                {
                    // StoreValue(BaseObject, ObjectLocation, Value)
                    // Stores the given value into the object's location field.
                    Assert.check(arguments.length == 3 && Boolean.TRUE);
                    JsValue baseObject = arguments[0];
                    JsValue name = arguments[1];
                    JsValue value = arguments[2];
                    Assert.check(baseObject != UndefinedValue.NULL && Boolean.TRUE);
                    Assert.check(baseObject != UndefinedValue.UNDEFINED && Boolean.TRUE);
                    Assert.check(!ArgumentChecks.isCompletion(baseObject));
                    Assert.check(!ArgumentChecks.isCompletion(name));
                    Assert.check(!ArgumentChecks.isCompletion(value));
                    if (!ArgumentChecks.isNullish(baseObject))
                    {
                        // The key is converted to a string once; how it is then stored depends on
                        // the base's type.
                        String key = ArgumentChecks.toJsString(name);
                        if (baseObject instanceof ObjectValue)
                        {
                            ObjectValue object = (ObjectValue) baseObject;
                            // A frozen ObjectValue keeps its old property without any error, yet
                            // the value is still returned as the expression's result.
                            if (!object.frozen) { object.setProperty(key, value); }
                        }
                        else if (baseObject instanceof ArrayValue)
                        {
                            ArrayValue object = (ArrayValue) baseObject;
                            // Assigning length resizes the array through setLength; the value must
                            // convert to a finite whole number, e.g. 3 leads to setLength(3), and
                            // the value itself is returned.
                            if ("length".equals(key))
                            {
                                double index = ArgumentChecks.toNumber(value);
                                Assert.check(!Double.isInfinite(index) && index == Math.floor(index) && Boolean.TRUE);
                                object.setLength((int) index);
                                return value;
                            }
                            double index = ArgumentChecks.toNumber(name);
                            // Keys whose string form equals a non-negative integer's decimal form
                            // are element stores; others, such as "foo" or "1.5", become ordinary
                            // properties of the array.
                            if (!Double.isInfinite(index) && index >= 0 && key.equals(Integer.toString((int) index)))
                            {
                                ArrayList<JsValue> elements = object.elements;
                                int largeIndex = (int) index;
                                if (largeIndex < 0) { throw new IndexOutOfBoundsException(); }
                                // Writing past the end first grows the array with setLength(index
                                // + 1) so that set has a slot to overwrite; e.g. storing at "5"
                                // into a two-element array calls setLength(6) and then sets
                                // element 5.
                                if (largeIndex >= elements.size()) { object.setLength(largeIndex + 1); }
                                elements.set(largeIndex, value);
                                return value;
                            }
                            baseObject.setProperty(key, value);
                        }
                        else
                            baseObject.setProperty(key, value);
                    }
                    // For non-array bases the stored value is the expression's result.
                    return value;
                }
            case 14:
                {  // Switch
                    // Arguments are the discriminant, an array of case expressions and an array of
                    // consequents that is at most one longer than the cases; that extra last entry
                    // is the default.
                    Assert.check(arguments.length == 3 && Boolean.TRUE);
                    Assert.check(arguments[1] instanceof ArrayValue && Boolean.TRUE);
                    Assert.check(arguments[2] instanceof ArrayValue && Boolean.TRUE);
                    JsValue input = arguments[0];
                    ArrayList<JsValue> cases = ((ArrayValue) arguments[1]).elements;
                    ArrayList<JsValue> consequents = ((ArrayValue) arguments[2]).elements;
                    JsValue result = UndefinedValue.UNDEFINED;
                    Assert.check(consequents.size() <= cases.size() + 1 && Boolean.TRUE);
                    boolean matched = false;
                    for (int i = 0; i < cases.size(); i++)
                    {
                        // Once a case matches, matched stays true and every later consequent runs
                        // without testing its case, which gives fall-through; case expressions are
                        // evaluated in order through getValue, only while none has matched, and
                        // compared with strictlyEquals.
                        if (matched || ArgumentChecks.strictlyEquals(input, ArgumentChecks.getValue(context, cases.get(i))))
                        {
                            JsValue consequent = ArgumentChecks.getValue(context, consequents.get(i));
                            // BREAK ends the switch with UNDEFINED, since result is never changed
                            // inside the loop; CONTINUE and abrupt completions are returned so an
                            // enclosing loop or function handles them, and ordinary values are
                            // discarded.
                            if (consequent instanceof UndefinedValue)
                            {
                                // break, continue, or return.
                                if (consequent == UndefinedValue.CONTINUE || ((UndefinedValue) consequent).isAbrupt) { return consequent; }
                                else if (consequent == UndefinedValue.BREAK) { return result; }
                            }
                            matched = true;
                        }
                    }
                    // If we make it here, we have not seen a break, continue, or return. Return either the default, or undefined.
                    if (cases.size() < consequents.size())
                    {
                        // We have a default.
                        JsValue defaultValue = ArgumentChecks.getValue(context, consequents.get(consequents.size() - 1));
                        // The default is evaluated whenever the loop ends without returning,
                        // whether or not a case matched; only CONTINUE or an abrupt completion
                        // from it changes the result, so a BREAK there yields UNDEFINED.
                        if (defaultValue instanceof UndefinedValue && (defaultValue == UndefinedValue.CONTINUE || ((UndefinedValue) defaultValue).isAbrupt)) { result = defaultValue; }
                    }
                    return result;
                }
            case 15:
                {  // BinaryAdd
                    Assert.check(arguments.length == 2 && Boolean.TRUE);
                    JsValue left = arguments[0];
                    JsValue right = arguments[1];
                    // Completion markers cannot be added; among UndefinedValue instances only the
                    // plain undefined and null are allowed.
                    if ((left instanceof UndefinedValue) && (left != UndefinedValue.UNDEFINED && left != UndefinedValue.NULL) || (right instanceof UndefinedValue) && (right != UndefinedValue.UNDEFINED && right != UndefinedValue.NULL))
                        throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                    // Objects, arrays and functions are first turned into StringValues, so any
                    // such operand forces string concatenation below; e.g. an array plus 2
                    // produces a string, not a number.
                    if (left instanceof ObjectValue || left instanceof ArrayValue || left instanceof FunctionValue)
                        left = new StringValue(ArgumentChecks.toJsString(left));
                    if (right instanceof ObjectValue || right instanceof ArrayValue || right instanceof FunctionValue)
                        right = new StringValue(ArgumentChecks.toJsString(right));
                    JsValue result;
                    // If either side is a string after that step, the result is their
                    // concatenation; otherwise both operands, booleans, undefined and null
                    // included, go to addNumbers.
                    if (left instanceof StringValue || right instanceof StringValue)
                        result = new StringValue(ArgumentChecks.toJsString(left) + ArgumentChecks.toJsString(right));
                    else
                        result = new NumberValue(ArgumentChecks.addNumbers(left, right));
                    return result;
                }
            case 16:
                {
                    // BinaryDivide
                    Assert.check(arguments.length == 2 && Boolean.TRUE);
                    double left = ArgumentChecks.toNumber(arguments[0]);
                    double right = ArgumentChecks.toNumber(arguments[1]);
                    // NaN on either side gives NaN, as does infinity divided by infinity.
                    if (Double.isNaN(left) || Double.isNaN(right)) { return new NumberValue(Double.NaN); }
                    else if (Double.isInfinite(left) && Double.isInfinite(right)) { return new NumberValue(Double.NaN); }
                    else
                    {
                        // Double.compare orders -0.0 below +0.0, so a negative zero counts as
                        // negative here even though -0.0 == +0.0 is true in Java.
                        boolean leftIsNegative = Double.compare(left, +0.0) < 0.0;
                        boolean rightIsNegative = Double.compare(right, +0.0) < 0.0;
                        boolean resultIsNegative = leftIsNegative != rightIsNegative;
                        // The branches run in order: infinity over a finite number gives an
                        // infinity signed by resultIsNegative; finite over infinity gives +0.0; a
                        // zero dividend gives NaN for a zero divisor and +0.0 otherwise; a nonzero
                        // finite number over zero gives a signed infinity, e.g. 5 / -0.0 sets
                        // rightIsNegative and returns NEGATIVE_INFINITY.
                        if (Double.isInfinite(left) && !Double.isInfinite(right)) { return new NumberValue(resultIsNegative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY); }
                        else if (!Double.isInfinite(left) && Double.isInfinite(right)) { return new NumberValue(+0.0); }
                        else if (left == +0.0) { return right == +0.0 ? new NumberValue(Double.NaN) : new NumberValue(+0.0); }
                        else if (!Double.isInfinite(left) && left != +0.0 && right == +0.0) { return new NumberValue(resultIsNegative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY); }
                        else { return new NumberValue(left / right); }
                    }
                }
            case 17:
                {  // BinaryModulo
                    Assert.check(arguments.length == 2 && Boolean.TRUE);
                    double left = ArgumentChecks.toNumber(arguments[0]);
                    double right = ArgumentChecks.toNumber(arguments[1]);
                    // NaN operands, an infinite dividend or a zero divisor of either sign give
                    // NaN; a finite dividend over an infinite divisor, or a zero dividend over a
                    // finite nonzero divisor, is returned unchanged, so -0.0 % 5 stays -0.0;
                    // everything else uses Java's %, whose sign follows the dividend, e.g. -7 % 3
                    // gives -1.
                    if (Double.isNaN(left) || Double.isNaN(right)) { return new NumberValue(Double.NaN); }
                    else if (Double.isInfinite(left) || right == +0.0) { return new NumberValue(Double.NaN); }
                    else if (!Double.isInfinite(left) && Double.isInfinite(right)) { return new NumberValue(left); }
                    else if (left == +0.0 && right != +0.0 && !Double.isInfinite(right)) { return new NumberValue(left); }
                    else { return new NumberValue(left % right); }
                }
            case 18: {  // BinaryMultiply
                Assert.check(arguments.length == 2 && Boolean.TRUE);
                double left = ArgumentChecks.toNumber(arguments[0]);
                double right = ArgumentChecks.toNumber(arguments[1]);
                // NaN operands, and infinity times a zero of either sign, give NaN.
                if (Double.isNaN(left) || Double.isNaN(right)) { return new NumberValue(Double.NaN); }
                else if ((Double.isInfinite(left) && right == +0.0) || (left == +0.0 && Double.isInfinite(right))) { return new NumberValue(Double.NaN); }
                else if (Double.isInfinite(left) || Double.isInfinite(right))
                {
                    // The sign is found with Double.compare as in BinaryDivide, so -0.0 counts as
                    // negative; e.g. -Infinity times -2 has both signs negative and gives
                    // POSITIVE_INFINITY.
                    boolean leftIsNegative = Double.compare(left, +0.0) < 0.0;
                    boolean rightIsNegative = Double.compare(right, +0.0) < 0.0;
                    boolean resultIsNegative = leftIsNegative != rightIsNegative;
                    return new NumberValue(resultIsNegative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                }
                else { return new NumberValue(left * right); }
            }
            case 19:
                {
                    // BinarySubtract
                    Assert.check(arguments.length == 2 && Boolean.TRUE);
                    // Subtraction reuses addNumbers with the right operand negated, e.g. 5 - 3
                    // becomes addNumbers(5, -3); only the right operand is converted here, the
                    // left goes to addNumbers as given.
                    double type = -ArgumentChecks.toNumber(arguments[1]);
                    return new NumberValue(ArgumentChecks.addNumbers(arguments[0], new NumberValue(type)));
                }
            case 20:
                {  // CharAt
                    // Arguments are the string and an optional position that defaults to 0.
                    Assert.check((arguments.length == 2 || arguments.length == 1) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    int index = 0;
                    if (outputs == 2)
                    {
                        // The position is converted by toIntegerValue and then cast to int.
                        index = (int) ArgumentChecks.toIntegerValue(arguments[1]);
                    }
                    StringValue result;
                    // An index outside 0 to length - 1 yields the empty string rather than
                    // undefined, e.g. index 5 on "abc".
                    if (index >= 0 && index < string.length())
                        result = new StringValue(String.valueOf(string.charAt(index)));
                    else
                        result = new StringValue("");
                    return result;
                }
            case 21:
                {
                    // Concat
                    Assert.check((arguments.length > 0) && Boolean.TRUE);
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    StringBuilder result = new StringBuilder(string);
                    // Only the receiver must be a string; each further argument is converted with
                    // toJsString and appended in order.
                    for (int i = 1; i < arguments.length; i++) { result.append(ArgumentChecks.toJsString(arguments[i])); }
                    return new StringValue(result.toString());
                }
            case 22:
                {
                    // IndexOf
                    Assert.check((arguments.length == 2 || arguments.length == 3) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    // The search value is converted to a string and matched literally, not as a
                    // pattern.
                    String search = ArgumentChecks.toJsString(arguments[1]);
                    // The start position defaults to 0 and is clamped to 0..length; e.g. "abc"
                    // searched for "c" from 5 starts at 3 and returns -1.
                    int position = (int) Math.min(Math.max((outputs < 3 ? 0 : ArgumentChecks.toIntegerValue(arguments[2])), 0), string.length());
                    return new NumberValue((double) string.indexOf(search, position));
                }
            case 23:
                {
                    // LastIndexOf
                    Assert.check((arguments.length == 2 || arguments.length == 3) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    String search = ArgumentChecks.toJsString(arguments[1]);
                    double p = Double.POSITIVE_INFINITY;
                    // A missing or NaN position keeps p at positive infinity, so the whole string
                    // is searched.
                    if (outputs == 3 && !Double.isNaN(ArgumentChecks.toNumber(arguments[2]))) { p = ArgumentChecks.toIntegerValue(arguments[2]); }
                    // p is clamped to 0..length before the cast, so infinity becomes the length;
                    // e.g. "abcabc" searched for "b" looks back from 6 and returns 4.
                    int position = (int) Math.min(Math.max(p, 0), string.length());
                    return new NumberValue((double) string.lastIndexOf(search, position));
                }
            case 24:
                {
                    // Match
                    Assert.check((arguments.length == 2 || arguments.length == 1) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    // Without a pattern argument the empty regex is used, which matches the empty
                    // string at position 0.
                    String regex = "";
                    if (outputs >= 2)
                        regex = ArgumentChecks.toJsString(arguments[1]);
                    // The pattern is compiled with java.util.regex, so Java regex syntax applies,
                    // and an invalid pattern makes Pattern.compile throw PatternSyntaxException.
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(string);
                    JsValue result = UndefinedValue.NULL;
                    // Only the first match is reported: a one-element array holding the matched
                    // text without capture groups, or NULL when nothing matches.
                    if (matcher.find())
                    {
                        ArrayList<JsValue> matches = new ArrayList<JsValue>();
                        matches.add(new StringValue(matcher.group()));
                        result = new ArrayValue(matches);
                    }
                    return result;
                }
            case 25:
                {
                    // Replace
                    Assert.check((arguments.length > 0 && arguments.length <= 3) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    // With only the string given, it is returned unchanged.
                    if (outputs == 1) { return new StringValue(string); }
                    // The search text is found literally with indexOf, and only its first
                    // occurrence is replaced.
                    String search = ArgumentChecks.toJsString(arguments[1]);
                    // Without a third argument, the replacement value is undefined.
                    JsValue replacement = UndefinedValue.UNDEFINED;
                    if (outputs >= 3) { replacement = arguments[2]; }
                    // If the string doesn't exist, simply return the same string we already had.
                    int index = string.indexOf(search);
                    if (index == -1) { return new StringValue(string); }
                    else
                    {
                        // If the replacement is a function, we need to evaluate it.
                        if (replacement instanceof FunctionValue)
                        {
                            // A function replacement is called with the matched text, its offset
                            // and the whole string, and its result becomes the replacement text;
                            // e.g. replacing "o" in "hello world" passes offset 4.
                            Callable2 replacementFunction = ((FunctionValue) replacement).function;
                            JsValue rOffset = new NumberValue((double) index);
                            replacement = replacementFunction.call(context, new StringValue(search), rOffset, new StringValue(string));
                        }
                        String replacementString = ArgumentChecks.toJsString(replacement);
                        // The text before the match, the replacement and the text after it are
                        // passed to FormatUtil.format; for "hello world" with "o" the prefix is
                        // "hell" and the suffix " world".
                        return new StringValue(FormatUtil.format(string.substring(0, index), replacementString, string.substring(index + search.length())));
                    }
                }
            case 26:
                {
                    // Search
                    Assert.check((arguments.length == 2 || arguments.length == 1) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    String regex = "";
                    if (outputs >= 2)
                        regex = ArgumentChecks.toJsString(arguments[1]);
                    // Regex handling matches the Match opcode; the result is the start offset of
                    // the first match or -1, and an empty or missing pattern gives 0.
                    Pattern p = Pattern.compile(regex);
                    Matcher matcher = p.matcher(string);
                    NumberValue result;
                    if (matcher.find()) { result = new NumberValue((double) matcher.start()); }
                    else { result = new NumberValue(-1.0); }
                    return result;
                }
            case 27:
                {
                    // Slice
                    Assert.check((arguments.length > 0 && arguments.length <= 3) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    // start defaults to 0 and end to the length; an explicit UNDEFINED end is
                    // treated as missing.
                    double start = (outputs < 2 ? 0 : ArgumentChecks.toIntegerValue(arguments[1]));
                    double end = string.length();
                    if (outputs == 3)
                    {
                        JsValue third = arguments[2];
                        if (third != UndefinedValue.UNDEFINED)
                            end = ArgumentChecks.toIntegerValue(third);
                    }
                    // Negative positions count back from the end and are floored at 0, others are
                    // capped at the length; e.g. "abcdef" sliced from -2 gives start 4 and end 6,
                    // so "ef".
                    start = (start < 0 ? Math.max((string.length() + start), 0) : Math.min(start, string.length()));
                    end = (end < 0 ? Math.max((string.length() + end), 0) : Math.min(end, string.length()));
                    // Using max(start, end) as the end makes a start past the end give the empty
                    // string instead of throwing.
                    return new StringValue(string.substring((int) start, (int) Math.max(start, end)));
                }
            case 28:
                {
                    // Split
                    Assert.check((arguments.length == 2 || arguments.length == 1) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    ArrayList<JsValue> pieces = new ArrayList<JsValue>();
                    // With only one argument, return an array whose only element is the whole string.
                    if (outputs == 1) { pieces.add(arguments[0]); }
                    else
                    {
                        String string = ((StringValue) arguments[0]).value;
                        // The separator is used as a Java regex, so characters such as "." or "|"
                        // keep their regex meaning.
                        String regex = ArgumentChecks.toJsString(arguments[1]);
                        // An empty separator splits with a limit of zero; any other keeps trailing empty strings.
                        String[] split = string.split(regex, (regex.isEmpty() ? 0 : -1));
                        // With an empty separator, a leading empty string is dropped.
                        int arrayStartIndex = (regex.isEmpty() && split.length > 0 && split[0].isEmpty()) ? 1 : 0;
                        // E.g. "abc" with "" gives a, b, c, and "a,b,," with "," gives a, b and
                        // two empty strings.
                        for (int i = arrayStartIndex; i < split.length; i++) { pieces.add(new StringValue(split[i])); }
                    }
                    return new ArrayValue(pieces);
                }
            default:
                {
                    // SubString
                    Assert.check((arguments.length <= 3 && arguments.length > 0) && Boolean.TRUE);
                    int outputs = arguments.length;
                    Assert.check(arguments[0] instanceof StringValue && Boolean.TRUE);
                    String string = ((StringValue) arguments[0]).value;
                    // A missing start is passed to toIntegerValue as UNDEFINED.
                    int start = (int) ArgumentChecks.toIntegerValue(outputs < 2 ? UndefinedValue.UNDEFINED : arguments[1]);
                    int end = string.length();
                    if (outputs == 3)
                    {
                        JsValue third = arguments[2];
                        // Unlike in Slice, an explicit end is evaluated through getValue before
                        // being converted.
                        if (third != UndefinedValue.UNDEFINED)
                            end = (int) ArgumentChecks.toIntegerValue(ArgumentChecks.getValue(context, third));
                    }
                    // Both positions are clamped to 0..length, so negatives act as 0 rather than
                    // counting from the end.
                    start = Math.min(Math.max(start, 0), string.length());
                    end = Math.min(Math.max(end, 0), string.length());
                    // The smaller position is always used as the start, so swapped arguments still
                    // work; e.g. "abcdef" with 4 and 1 gives "bcd".
                    return new StringValue(string.substring(Math.min(start, end), Math.max(start, end)));
                }
        }
    }
}
