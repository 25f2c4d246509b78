package painter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import node.NodeDrawScope;
import org.junit.Test;

/** Draw nodes: one paints its block under the layout's content, the other paints the block alone. */
public class DrawNodesTest {

    private final List<String> painted = new ArrayList<>();
    private final NodeDrawScope scope = new NodeDrawScope(null, null, () -> painted.add("content"));

    @Test
    public void withContentPaintsTheBlockFirstAndTheContentOnTop() {
        DrawWithContentNode node = new DrawWithContentNode();
        node.block = s -> {
            painted.add("block");
            return Unit.INSTANCE;
        };
        node.draw(scope);
        assertEquals(Arrays.asList("block", "content"), painted);
    }

    @Test
    public void behindPaintsOnlyTheBlock() {
        DrawBehindNode node = new DrawBehindNode();
        node.block = s -> {
            painted.add("block");
            return Unit.INSTANCE;
        };
        node.draw(scope);
        assertEquals(Collections.singletonList("block"), painted);
    }
}
