package app.forks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VertexKindsTest {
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

    @Test
    public void leafKeepsItsForkAndParentWhenFlushed() {
        Vertex parent = new Vertex(null, null, 0f);
        LeafNode leaf = new LeafNode(null, parent, 1f);
        leaf.flush();
        leaf.releaseFork();
        assertEquals(1, parent.forkCount);
        assertEquals(parent, leaf.getUnflushedParent());
    }
}
