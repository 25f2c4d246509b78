package app.events3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import org.junit.Test;

/** Events filed under a token and app id survive the store's trip through serialization. */
public class AppEventStoreSerializationTest {
    @Test
    public void eventsOfOnePairAreAppendedAndSurviveSerialization() throws Exception {
        AppEventStore store = new AppEventStore();
        store.addEvents(new AccessTokenAppIdPair("token", "app"), Arrays.asList("opened"));
        store.addEvents(new AccessTokenAppIdPair("token", "app"), Arrays.asList("ordered"));
        store.addEvents(new AccessTokenAppIdPair(null, "app"), Arrays.asList("anonymous"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(store);
        }
        Object read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = in.readObject();
        }

        AppEventStore restored = (AppEventStore) read;
        assertEquals(2, restored.events.size());
        assertEquals(Arrays.asList("opened", "ordered"),
                restored.events.get(new AccessTokenAppIdPair("token", "app")));
        assertEquals(Arrays.asList("anonymous"), restored.events.get(new AccessTokenAppIdPair(null, "app")));
    }
}
