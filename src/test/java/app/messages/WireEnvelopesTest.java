package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.holder2.TaggedHolder;
import app.payment6.Ack;
import app.payment6.BatchEnvelope;
import app.payment6.ResultEnvelope;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import proto.MessageReader;
import proto.ProtoMessage;

/** What the connection reads off the wire: a batch of messages, one of them the result of a request. */
public class WireEnvelopesTest {
    @Test
    public void aBatchCarryingARequestResultReadsBackThroughTheAppsRegistry() throws IOException {
        ResultEnvelope result = new ResultEnvelope();
        result.requestId = 42L;
        result.message = new Ack();
        BatchEnvelope batch = new BatchEnvelope();
        batch.baseIndex = 5L;
        List messages = new ArrayList();
        messages.add(result);
        batch.messages = messages;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        batch.writeTo(new TaggedHolder(out, 18), true, null);
        ProtoMessage back = new MessageReader(new ByteArrayInputStream(out.toByteArray())).read(new ProtocolRegistry());

        BatchEnvelope batchBack = (BatchEnvelope) back;
        assertEquals(5L, batchBack.baseIndex);
        ResultEnvelope resultBack = (ResultEnvelope) batchBack.messages.get(0);
        assertEquals(42L, resultBack.requestId);
        assertTrue(resultBack.message instanceof Ack);
    }
}
