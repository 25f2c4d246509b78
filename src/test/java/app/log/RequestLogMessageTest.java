package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.payment6.Point2;
import app.payment6.ResultEnvelope;
import org.junit.Test;

public class RequestLogMessageTest {
    @Test
    public void requestAndResultLinesShowTheMessageAndTheRequestNumber() {
        Point2 point = new Point2(1.5, 2.5);
        assertEquals("ws >> ws " + point, new RequestLogMessage("ws", ">>", point, 0).format().toString());

        ResultEnvelope result = new ResultEnvelope();
        result.requestId = 7;
        result.message = point;
        assertEquals("ws << ws res#7: " + point, new RequestLogMessage("ws", "<<", result, 3).format().toString());

        assertThrows(NullPointerException.class, () -> new RequestLogMessage("ws", ">>", null, 2).format());
        result.message = null;
        assertThrows(NullPointerException.class, () -> new RequestLogMessage("ws", "<<", result, 3).format());
    }

    @Test
    public void environmentLinesJoinTheTimestampAndEnvironmentName() {
        Point2 point = new Point2(1.5, 2.5);
        assertEquals("ws >> ws env#42-prod: " + point,
                new EnvLogMessage("ws", ">>", 42L, "prod", point, 0).format().toString());
    }
}
