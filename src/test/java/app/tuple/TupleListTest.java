package app.tuple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.fragment.app.w_2;
import java.util.Arrays;
import org.junit.Test;

/** Fixed two- and three-value lists: printed as (a,b,c) and indexed 0 up. */
public class TupleListTest {

    @Test
    public void tuplesPrintTheirValuesInParentheses() {
        assertEquals("(Host,example.org)", new Pair2<>("Host", "example.org").toString());
        assertEquals("(1,b,[2, 3])", new Triple(1, "b", new int[]{2, 3}).toString());
    }

    @Test
    public void indexBeyondTheTupleThrows() {
        Triple triple = new Triple("a", "b", "c");
        assertEquals(Arrays.asList("a", "b", "c"), triple);
        try {
            triple.get(3);
            fail();
        } catch (w_2 expected) {
        }
        try {
            new Pair2<>("a", "b").get(-1);
            fail();
        } catch (w_2 expected) {
        }
    }
}
