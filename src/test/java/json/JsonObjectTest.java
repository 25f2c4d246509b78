package json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectTest {
    @Test
    public void writesAndReadsBackNestedValues() {
        JsonObject message = new JsonObject();
        message.put(1700000000000L, "time");
        message.put("hi", "text");
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject order = new JsonObject();
        order.put("42", "order_id");
        order.put(messages, "messages");
        JsonArray orders = new JsonArray();
        orders.add(order);

        JsonArray read = new JsonArray(orders.toString());
        JsonObject readOrder = read.getObject(0);
        assertEquals("42", readOrder.getString("order_id"));
        JsonObject readMessage = readOrder.getArray("messages").getObject(0);
        assertEquals(Long.valueOf(1700000000000L), readMessage.getLong("time"));
        assertEquals("hi", readMessage.getString("text"));
        assertArrayEquals(new String[] {"order_id", "messages"}, JsonObject.names(readOrder));
    }

    @Test
    public void absentAndMistypedMembers() {
        JsonObject object = new JsonObject("{\"a\":\"x\",\"n\":null,\"o\":{}}");
        assertNull(object.getObject("missing"));
        assertNull(object.optObject("a"));
        assertEquals("d", object.optString("n", "d"));
        assertEquals("d", object.getString("missing", "d"));
        assertNull(JsonObject.names(object.getObject("o")));
        assertNull(object.getObject("o").names());
        assertThrows(JsonException.class, () -> object.getObject("a"));
        assertThrows(JsonException.class, () -> object.getLong("a"));
        assertThrows(JsonException.class, () -> new JsonArray("{broken"));
    }
}
