package app.forks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualRootVertexTest {
    @Test
    public void rootHasNoSuddennessAndStillFlushesWithSeveralForks() {
        VirtualRootVertex root = new VirtualRootVertex();
        Vertex first = new Vertex(null, root, 1f);
        new Vertex(null, root, 2f);
        assertEquals(2, root.forkCount);
        try {
            root.getInitialSuddenness();
            fail();
        } catch (RuntimeException expected) {
        }

        root.flush();
        assertTrue(root.removed);
        assertNull(first.getUnflushedParent());
    }
}
