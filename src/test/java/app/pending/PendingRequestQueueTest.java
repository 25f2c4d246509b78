package app.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** A queued order request can be taken back while unsent, and failing it ends it as cancelled. */
public class PendingRequestQueueTest {

    @Test
    public void queuedRequestIsTakenOutAndFailedAsCancelled() {
        List<Object> errors = new ArrayList<>();
        Object request = new Object();
        PendingList queue = new PendingList();
        queue.add(new PendingRecord(new Object(), errors::add));
        TrackedRecord tracked = new TrackedRecord(request, errors::add, new Object());
        queue.add(tracked);

        PendingRecord taken = null;
        for (Iterator<PendingRecord> it = queue.iterator(); it.hasNext(); ) {
            PendingRecord candidate = it.next();
            if (candidate.request == request && candidate.isRemovable()) {
                it.remove();
                taken = candidate;
            }
        }

        assertSame(tracked, taken);
        assertTrue(taken.isTracked());
        assertEquals(1, queue.size());
        taken.fail(new ErrorResult(ErrorResult.CANCELLED));
        assertEquals(1, errors.size());
        assertEquals(ErrorResult.CANCELLED, ((ErrorResult) errors.get(0)).code);
        assertFalse(taken.isRemovable());
    }
}
