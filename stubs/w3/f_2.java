package w3;

import app.chain.o_2;

/**
 * Stand-in for the Compose UI toolkit's shrunk node helpers (outside code). v gives the layout node
 * whose chain holds a node (a node that is not attached has none, and fails); f takes the last
 * node pushed on a stack of nodes, null when there is no stack or it is empty; b pushes the first
 * chain node of each layout node inside the given node's layout node, last child first, so that the
 * first child is taken first.
 */
public final class f_2 {
    private f_2() {
    }

    public static h0_2 v(l node) {
        return layoutNodeOf((o_2) node);
    }

    private static h0_2 layoutNodeOf(o_2 node) {
        h0_2 layoutNode = node.a.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static o_2 f(m2.b_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        return (o_2) stack.l(stack.c - 1);
    }

    public static void b(m2.b_2 stack, o_2 node) {
        java.util.List<h0_2> children = layoutNodeOf(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            cc.h_2 chain = children.get(i).L0;
            if (chain != null && chain.g != null) {
                stack.b(chain.g);
            }
        }
    }
}
