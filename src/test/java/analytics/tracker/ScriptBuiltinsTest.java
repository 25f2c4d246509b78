package analytics.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ScriptBuiltinsTest {

    private static NumberValue num(double d) {
        return new NumberValue(d);
    }

    private static boolean compare(int op, JsValue left, JsValue right) {
        return ((BooleanValue) new CompareFunction(op).call(null, left, right)).value;
    }

    @Test
    public void compareOperatorsSplitOnEqualOperandsAndNaNIsAlwaysFalse() {
        assertTrue(compare(0, num(2), num(2)));
        assertFalse(compare(1, num(2), num(2)));
        assertTrue(compare(1, num(3), num(2)));
        assertTrue(compare(2, num(2), num(2)));
        assertFalse(compare(3, num(2), num(2)));
        assertTrue(compare(3, num(1), num(2)));
        assertTrue(compare(3, new StringValue("1"), num(2)));
        for (int op = 0; op < 4; op++) {
            assertFalse(compare(op, num(Double.NaN), num(1)));
            assertFalse(compare(op, num(1), UndefinedValue.UNDEFINED));
        }
    }

    @Test
    public void stringSliceAndSubstringTreatBoundsDifferently() {
        StringValue hello = new StringValue("hello");
        // slice counts negative bounds from the end; an end before the start is empty
        assertEquals("llo", ((StringValue) new PaymentGateway(27).invoke(null, hello, num(-3))).value);
        assertEquals("", ((StringValue) new PaymentGateway(27).invoke(null, hello, num(4), num(1))).value);
        // substring clamps negatives to 0 and swaps reversed bounds
        assertEquals("ell", ((StringValue) new PaymentGateway(29).invoke(null, hello, num(4), num(1))).value);
        assertEquals("he", ((StringValue) new PaymentGateway(29).invoke(null, hello, num(-3), num(2))).value);
    }

    @Test
    public void splitOnEmptySeparatorGivesCharactersAndKeepsTrailingEmptiesOtherwise() {
        ArrayValue chars = (ArrayValue) new PaymentGateway(28).invoke(null, new StringValue("abc"), new StringValue(""));
        assertEquals("a,b,c", chars.toString());
        assertEquals(3, chars.elements.size());
        ArrayValue parts = (ArrayValue) new PaymentGateway(28).invoke(null, new StringValue("a,b,"), new StringValue(","));
        assertEquals(3, parts.elements.size());
        assertEquals("", ((StringValue) parts.elements.get(2)).value);
    }

    @Test
    public void addConcatenatesWhenEitherSideIsTextAndDivideKeepsTheSignOfZero() {
        assertEquals("12", ((StringValue) new PaymentGateway(15).invoke(null, num(1), new StringValue("2"))).value);
        assertEquals(3.0, ((NumberValue) new PaymentGateway(15).invoke(null, num(1), num(2))).value, 0);
        assertEquals(Double.NEGATIVE_INFINITY, ((NumberValue) new PaymentGateway(16).invoke(null, num(1), num(-0.0))).value, 0);
        assertTrue(Double.isNaN(((NumberValue) new PaymentGateway(16).invoke(null, num(0), num(0))).value));
        assertEquals(2.0, ((NumberValue) new PaymentGateway(19).invoke(null, num(5), num(3))).value, 0);
    }

    @Test
    public void applyOfANativeMethodLeavesTheArgumentArrayAsItWas() {
        ArrayValue args = new ArrayValue(new ArrayList<>(Arrays.asList(num(1))));
        StringValue hello = new StringValue("hello");
        assertEquals("e", new PaymentGateway(3).invoke(null, hello, new StringValue("charAt"), args).toString());
        assertEquals(1, args.elements.size());
        assertEquals("e", new PaymentGateway(3).invoke(null, hello, new StringValue("charAt"), args).toString());
    }

    @Test
    public void switchFallsThroughFromAMatchedCaseWhoseBodyCompletesNormally() {
        UndefinedValue returned = new UndefinedValue(num(2));
        ArrayValue cases = new ArrayValue(new ArrayList<>(Arrays.asList(num(1), num(5))));
        ArrayValue bodies = new ArrayValue(new ArrayList<>(Arrays.asList(UndefinedValue.UNDEFINED, returned)));
        assertTrue(new PaymentGateway(14).invoke(null, num(1), cases, bodies) == returned);
    }

    @Test
    public void arrayOwnPropertyAcceptsOnlyCanonicalIndexesInRange() {
        ArrayValue array = new ArrayValue(new ArrayList<>(Arrays.asList(num(7), num(8))));
        assertTrue(((BooleanValue) ArrayFunction.INSTANCE.call(null, array, new StringValue("1"))).value);
        assertTrue(((BooleanValue) ArrayFunction.INSTANCE.call(null, array, new StringValue("length"))).value);
        assertFalse(((BooleanValue) ArrayFunction.INSTANCE.call(null, array, new StringValue("01"))).value);
        assertFalse(((BooleanValue) ArrayFunction.INSTANCE.call(null, array, new StringValue("2"))).value);
    }

    @Test
    public void arrayOwnPropertyIsFalseForAHole() {
        ArrayValue array = new ArrayValue(new ArrayList<>(Arrays.asList(null, num(8))));
        assertFalse(((BooleanValue) ArrayFunction.INSTANCE.call(null, array, new StringValue("0"))).value);
    }

    @Test
    public void concatFlattensOneLevelAndLeavesTheReceiverAlone() {
        ArrayValue receiver = new ArrayValue(new ArrayList<>(Arrays.asList(num(1))));
        ArrayValue nested = new ArrayValue(new ArrayList<>(Arrays.asList(num(3))));
        ArrayValue arg = new ArrayValue(new ArrayList<>(Arrays.asList(num(2), nested)));
        ArrayValue result = (ArrayValue) new ArrayFunction(1).call(null, receiver, arg, num(4));
        assertEquals(4, result.elements.size());
        assertTrue(result.elements.get(2) == nested);
        assertEquals(1, receiver.elements.size());
    }

    @Test
    public void arrayKeyIteratorSkipsHolesAndStringKeyIteratorYieldsEveryIndex() {
        List<JsValue> elements = new ArrayList<>(Arrays.asList(num(1), null, num(3), null));
        ValueIterator keys = new ValueIterator(new ArrayValue(elements), 0);
        assertTrue(keys.hasNext());
        assertEquals(0.0, ((NumberValue) keys.next()).value, 0);
        assertEquals(2.0, ((NumberValue) keys.next()).value, 0);
        assertFalse(keys.hasNext());
        try {
            keys.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        ValueIterator chars = new ValueIterator(new StringValue("ab"), 1);
        assertEquals(0.0, ((NumberValue) chars.next()).value, 0);
        assertEquals(1.0, ((NumberValue) chars.next()).value, 0);
        assertFalse(chars.hasNext());
    }
    @Test
    public void reduceWithoutSeedStartsAfterTheFirstPresentElementAndWithSeedAtZero() {
        List<String> calls = new ArrayList<>();
        FunctionValue join = new FunctionValue((context, args) -> {
            calls.add(args[0] + "+" + args[1] + "@" + args[2]);
            return new StringValue(args[0] + "" + args[1]);
        });
        ArrayValue array = new ArrayValue(new ArrayList<>(Arrays.asList(null, new StringValue("a"), null, new StringValue("b"))));
        assertEquals("ab", new ArrayFunction(11).call(null, array, join).toString());
        assertEquals(Arrays.asList("a+b@3"), calls);
        assertEquals("sab", new ArrayFunction(11).call(null, array, join, new StringValue("s")).toString());
    }

    @Test
    public void spliceCountsANegativeStartFromTheEndAndClampsTheDeleteCount() {
        ArrayValue array = new ArrayValue(new ArrayList<>(Arrays.asList(num(1), num(2), num(3), num(4))));
        ArrayValue removed = (ArrayValue) new ArrayFunction(18).call(null, array, num(-3), num(2), num(9));
        assertEquals("2,3", removed.toString());
        assertEquals("1,9,4", array.toString());
        removed = (ArrayValue) new ArrayFunction(18).call(null, array, num(1), num(10));
        assertEquals("9,4", removed.toString());
        assertEquals("1", array.toString());
    }
}
