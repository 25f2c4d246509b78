package app.modifier;

import static org.junit.Assert.assertEquals;

import app.chain.o_2;
import org.junit.Test;

/** A node reads a modifier local from the nearest node above it that provides it, else its default. */
public class ModifierLocalLookupTest {

    /** A chain node that hands down the layout node's value under m1.c_2.c. */
    private static final class Provider extends o_2 implements ModifierLocalNode {
        final ModifierValue value = new ModifierValue();

        Provider(Object provided) {
            value.state = new m1.f0_2();
            value.state.d.setValue(provided);
        }

        @Override
        public xa.l getProvider() {
            return value;
        }
    }

    private static w3.h0_2 layoutNode(w3.h0_2 parent, o_2... nodes) {
        w3.h0_2 layoutNode = new w3.h0_2();
        layoutNode.parent = parent;
        layoutNode.L0 = new cc.h_2();
        w3.y1_2 tail = new w3.y1_2();
        o_2 previous = null;
        for (o_2 node : nodes) {
            node.c = 32;
            node.e = previous;
            if (previous != null) {
                previous.f = node;
            }
            previous = node;
        }
        tail.e = previous;
        if (previous != null) {
            previous.f = tail;
        }
        for (o_2 node = tail; node != null; node = node.e) {
            node.d = node.c | (node.f == null ? 0 : node.f.d);
            node.u0 = true;
            node.layoutNode = layoutNode;
            layoutNode.L0.g = node;
        }
        layoutNode.L0.f = tail;
        return layoutNode;
    }

    @Test
    public void readsTheNearestProviderAcrossLayoutNodes() {
        w3.c_2 reader = new w3.c_2();
        w3.h0_2 screen = layoutNode(null, new Provider("screen"));
        layoutNode(screen, reader);

        assertEquals("screen", reader.lookup(m1.c_2.c));
    }

    @Test
    public void aNearerProviderShadowsTheFartherAndAnUnprovidedKeyGetsItsDefault() {
        w3.c_2 reader = new w3.c_2();
        w3.h0_2 screen = layoutNode(null, new Provider("screen"));
        layoutNode(screen, new Provider("row"), reader);

        assertEquals("row", reader.lookup(m1.c_2.c));
        assertEquals("fallback", reader.lookup(new ModifierLocalKey(() -> "fallback")));
    }
}
