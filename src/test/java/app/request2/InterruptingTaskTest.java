package app.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** A delayed hint task: a task marked replaced (2) is interrupted; any other task runs and ends done (3). */
public class InterruptingTaskTest {

    @Test
    public void aScheduledTaskRunsToDone() throws InterruptedException {
        InterruptingTask task = new InterruptingTask();
        task.state = 1;
        task.run();
        assertEquals(3, task.state);
    }

    @Test
    public void aReplacedTaskIsInterruptedAndKeepsItsState() {
        InterruptingTask task = new InterruptingTask();
        task.state = 2;
        try {
            task.run();
            fail("a replaced task must not run");
        } catch (InterruptedException expected) {
            assertEquals(2, task.state);
        }
    }
}
