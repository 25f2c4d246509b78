package app.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;
import org.junit.Test;

public class ParamBuilderTest {
    @Test
    public void theFirstHandlerForTheTypeOrASupertypeWins() {
        ParamBuilder table = new ParamBuilder(5, (byte) 0);
        ParamBuilder.addHandler(table, Number.class, value -> "number");
        ParamBuilder.addHandler(table, Integer.class, value -> "integer");

        assertEquals("number", table.findHandler(Integer.class).apply(3));
        assertNull(table.findHandler(String.class));
    }

    @Test
    public void parametersEncodeOnlyTheValueWhileReportPairsStayPlain() throws Exception {
        ParamBuilder builder = new ParamBuilder(0, (byte) 0);

        builder.a("q x", "a b&c");
        builder.addPair(5, "n");

        assertEquals(Arrays.asList("q x=a+b%26c", "n=5"), builder.getItems());
        assertEquals("[q x=a+b%26c, n=5]", builder.toString());
    }

    @Test
    public void addAllSpreadsArraysIterablesAndIteratorsAndRejectsOthers() {
        ParamBuilder builder = new ParamBuilder(2);

        builder.addAll(new Object[] {1, 2});
        builder.addAll(null);
        builder.addAll((Iterable<Object>) () -> Arrays.<Object>asList(3).iterator());
        builder.addAll(Arrays.asList(4, 5).iterator());
        builder.addAll(new ArrayList<>(Arrays.asList(6)));

        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), builder.getItems());
        try {
            builder.addAll("7");
            fail("a string is not spread");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
