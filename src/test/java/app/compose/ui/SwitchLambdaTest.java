package app.compose.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import app.context.ContextElementA;
import app.context.ContextElementB;
import app.fling.Orientation;
import app.observe.Listeners;
import app.selection.TextState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class SwitchLambdaTest {

    private static TextState state(String text, int cursor, Integer before, Integer after, Integer farBefore, Integer farAfter) {
        return new TextState(new TextFieldValue(text, new TextRange(cursor)), cursor) {
            @Override public Integer e() { return before; }
            @Override public Integer d() { return after; }
            @Override public Integer c() { return farBefore; }
            @Override public Integer b() { return farAfter; }
        };
    }

    private static void assertDeletes(int before, int after, Object range) {
        assertEquals(before, ((app.input.TextRange) range).before);
        assertEquals(after, ((app.input.TextRange) range).after);
    }

    private static Object run(int kind, Object argument) {
        return new SwitchLambda(kind).invoke(argument);
    }

    @Test
    public void characterDeletionsSpanAWholeSurrogatePairAndStopAtTheTextEnds() {
        String text = "a\uD83D\uDE00b";
        assertDeletes(2, 0, run(2, state(text, 3, null, null, null, null)));
        assertDeletes(0, 2, run(3, state(text, 1, null, null, null, null)));
        assertNull(run(2, state(text, 0, null, null, null, null)));
        assertNull(run(3, state(text, 4, null, null, null, null)));
    }

    @Test
    public void boundaryDeletionsMeasureFromTheCursorOnTheirOwnSide() {
        TextState state = state("one two three", 5, 3, 8, 1, 9);
        assertDeletes(2, 0, run(4, state));
        assertDeletes(0, 3, run(5, state));
        assertDeletes(4, 0, run(6, state));
        assertDeletes(0, 4, run(7, state));

        TextState none = state("one", 1, null, null, null, null);
        for (int kind = 4; kind <= 7; kind++) {
            assertNull(run(kind, none));
        }
    }

    @Test
    public void restoresScrollStateFromValueAndVerticalFlag() {
        OrientedFloat vertical = (OrientedFloat) run(8, Arrays.asList(12.5f, true));
        assertEquals(Orientation.Vertical, vertical.orientation.getValue());
        assertEquals(12.5f, vertical.value, 0f);
        OrientedFloat horizontal = (OrientedFloat) run(8, Arrays.asList(3f, false));
        assertEquals(Orientation.Horizontal, horizontal.orientation.getValue());
    }

    @Test
    public void handsTheEventToEveryListener() {
        List<Object> seen = new ArrayList<>();
        Function1<Object, Object> first = event -> seen.add("first:" + event);
        Function1<Object, Object> second = event -> seen.add("second:" + event);
        synchronized (Listeners.c) {
            Listeners.i.add(first);
            Listeners.i.add(second);
        }
        try {
            assertSame(Unit.INSTANCE, run(9, "ping"));
        } finally {
            synchronized (Listeners.c) {
                Listeners.i.remove(first);
                Listeners.i.remove(second);
            }
        }
        assertEquals(Arrays.asList("first:ping", "second:ping"), seen);
    }

    private static final class ElementA implements ContextElementA {
        @Override public CoroutineContext.Key<?> getKey() { return null; }
        @Override public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return operation.invoke(initial, this); }
        @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return null; }
        @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return this; }
        @Override public CoroutineContext plus(CoroutineContext context) { return this; }
    }

    @Test
    public void typedLookupsAnswerOnlyElementsOfTheirKind() {
        ElementA element = new ElementA();
        assertSame(element, run(13, element));
        assertNull(run(14, element));
    }
}
