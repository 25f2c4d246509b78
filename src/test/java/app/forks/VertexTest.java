package app.forks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class VertexTest {
    @Test
    public void childrenCountAsForksUntilFlushedAndRemovedParentsAreHidden() {
        Vertex root = new Vertex(null, null, 0f);
        Vertex first = new Vertex(null, root, 1f);
        Vertex second = new Vertex(null, root, 2f);
        assertEquals(2, root.forkCount);
        assertSame(root, first.getUnflushedParent());

        first.flush();
        first.flush();
        assertEquals(1, root.forkCount);
        assertNull(first.getUnflushedParent());

        root.flush();
        assertNull(second.getUnflushedParent());
    }
}
