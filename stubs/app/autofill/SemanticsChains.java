package app.autofill;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk Compose semantics modifier (outside code): semantics appends to the
 * chain an element that keeps the block which fills a SemanticsScope (a content description, a
 * role). Nothing reads the semantics here.
 */
public final class SemanticsChains {
    private SemanticsChains() {
    }

    public static Chain semantics(Chain modifier, Function1 properties) {
        return modifier.then(new Element(properties));
    }

    /** The element semantics appends: the block that fills the scope. */
    public static final class Element implements Chain {
        public final Function1 properties;

        public Element(Function1 properties) {
            this.properties = properties;
        }

        @Override
        public <T> T fold(T init, Function2<T, Object, T> action) {
            return action.invoke(init, this);
        }

        @Override
        public boolean all(Function1<Object, Object> predicate) {
            return Boolean.TRUE.equals(predicate.invoke(this));
        }
    }
}
