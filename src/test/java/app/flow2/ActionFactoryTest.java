package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.json.JsonArray;
import app.json.JsonObject;
import app.sorting.SortableItem;
import java.util.regex.Pattern;
import org.junit.Test;

public class ActionFactoryTest {

    @Test
    public void arrayReadersGiveTextEnumNamesPatternsAndObjectsByPosition() {
        JsonArray array = new JsonArray("[\"two-step\", 7, null, \"^a+$\"]");

        assertEquals("7", new ActionFactory(13).apply(array, 1));
        assertEquals("TWO_STEP", new ActionFactory(14).apply(array, 0));
        assertNull(new ActionFactory(14).apply(array, 2));
        assertTrue(((Pattern) new ActionFactory(15).apply(array, 3)).matcher("aaa").matches());
    }

    @Test
    public void objectReaderGivesNullOutOfRangeAndForOtherElements() {
        JsonArray array = new JsonArray("[\"text\", {\"name\": \"a\"}]");
        ActionFactory reader = new ActionFactory(16);

        assertEquals("a", ((JsonObject) reader.apply(array, 1)).getString("name", null));
        assertNull(reader.apply(array, 0));
        assertNull(reader.apply(array, 2));
        assertNull(reader.apply(array, -1));
    }

    @Test
    public void tieBreakersPutHigherScoreAndWeightFirstAndLowerOrderFirst() {
        SortableItem a = item(1, 5, 1);
        SortableItem b = item(2, 3, 9);

        assertTrue((Integer) new ActionFactory(20).apply(a, b) > 0);
        assertTrue((Integer) new ActionFactory(21).apply(a, b) > 0);
        assertTrue((Integer) new ActionFactory(22).apply(a, b) > 0);
    }

    private static SortableItem item(long score, long order, long weight) {
        return new SortableItem() {
            @Override
            public long getScore() {
                return score;
            }

            @Override
            public long getOrder() {
                return order;
            }

            @Override
            public long getWeight() {
                return weight;
            }
        };
    }
}
