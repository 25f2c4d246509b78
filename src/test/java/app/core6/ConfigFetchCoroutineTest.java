package app.core6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import session.SessionData;
import tasks.TaskResult;
import tasks.TaskSuccess;

public class ConfigFetchCoroutineTest {
    private static Object run(int kind, Object value) {
        return new ConfigFetchCoroutine(2, null, kind).invoke(value, null);
    }

    @Test
    public void waitConditionsHoldOnlyForShutDownFailedTasksAndEventsOtherThanStart() {
        assertEquals(true, run(0, ServiceState.ShutDown));
        assertEquals(false, run(0, ServiceState.Idle));
        assertEquals(false, run(0, null));

        assertEquals(false, run(1, new TaskSuccess(null)));
        assertEquals(true, run(1, new TaskResult() {}));
        assertEquals(true, run(1, null));

        assertEquals(false, run(3, SessionData.START));
        assertEquals(true, run(3, null));
    }
}
