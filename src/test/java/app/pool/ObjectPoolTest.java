package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The pool hands released instances back last in, first out, and guards its room and duplicates. */
public class ObjectPoolTest {

    @Test
    public void releasedInstancesComeBackLastInFirstOut() {
        ObjectPool pool = new ObjectPool(4);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.matches(first));
        assertTrue(pool.matches(second));

        assertSame(second, pool.current());
        assertSame(first, pool.current());
        assertNull(pool.current());
    }

    @Test
    public void aFullPoolRefusesAndTheSameInstanceTwiceThrows() {
        ObjectPool pool = new ObjectPool(1);
        Object kept = new Object();
        assertTrue(pool.matches(kept));
        assertFalse(pool.matches(new Object()));
        assertEquals(1, pool.getSize());

        assertThrows(IllegalStateException.class, () -> pool.matches(kept));
    }
}
