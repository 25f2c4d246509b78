package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.image2.ResolveException;
import app.result.ResultHolder;
import app.trigger.Envelope;
import app.tuple.Pair2;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class RequestTaskTest {
    @Test
    public void payloadTaskGivesThePayloadAndLookupNeedsANameForItsAddresses() {
        byte[] payload = {1, 2, 3};
        List<Object> addresses = Collections.singletonList("first-address");
        assertSame(payload, new RequestTask(new Envelope(null, addresses, payload), 0).call());

        Pair2 pair = (Pair2) new RequestTask(new Envelope("api.example.org", addresses, null), 1).call();
        assertSame(addresses, pair.first);
        assertEquals("api.example.org", ((ResultHolder) pair.second).name);
        assertEquals(2, ((ResultHolder) pair.second).kind);

        assertThrows(ResolveException.class, () -> new RequestTask(new Envelope(" ", addresses, null), 1).call());
    }
}
