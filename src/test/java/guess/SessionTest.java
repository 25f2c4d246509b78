package guess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SessionTest {

    @Test
    public void advanceStepsThroughTheStatesAndStopsAtTheLast() {
        Session session = new Session(1, "s", null);
        Session.advance(session);
        assertEquals(2, session.state);
        Session.advance(session);
        assertEquals(3, session.state);
        Session.advance(session);
        assertEquals(4, session.state);
        Session.advance(session);
        assertEquals(4, session.state);
    }
}
