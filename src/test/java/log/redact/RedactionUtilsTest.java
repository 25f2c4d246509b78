package log.redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import org.junit.Test;

public class RedactionUtilsTest {
    @Test
    public void fieldPolicyKeepsHashesOrHidesTheValue() {
        assertEquals("+100200", RedactionUtils.redactString(1, "+100200"));
        String hashed = RedactionUtils.redactString(2, "+100200");
        assertTrue(hashed, hashed.matches("[0-9a-f]{64}"));
        assertEquals(hashed, RedactionUtils.redactValue(2, new StringBuilder("+100200")));
        assertEquals("{value hidden}", RedactionUtils.redactString(3, null));
        assertNull(RedactionUtils.redactString(2, null));
        assertEquals(42, RedactionUtils.redactValue(1, 42));

        EntityId id = new EntityId(1L, 2L);
        assertSame(id, RedactionUtils.hashObject(id, 1));
        RedactedMessage hashedId = (RedactedMessage) RedactionUtils.hashObject(id, 2);
        assertEquals(RedactionUtils.redactString(2, id.toString()), hashedId.content);
        assertNull(RedactionUtils.hashObject(null, 2));
    }
}
