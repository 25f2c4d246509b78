package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;
import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk Compose foundation background modifier (outside code). Compose can't
 * draw here, so b only appends to the chain a Background element with the colour (packed as the
 * toolkit packs colours) and the shape it would be painted in.
 */
public final class a_2 {
    private a_2() {
    }

    /** Paints the colour in the shape behind the content. */
    public static Chain b(Chain modifier, long color, Shape shape) {
        return modifier.then(new Background(color, shape));
    }

    /** The colour and shape one background modifier asks for. */
    public static final class Background implements Chain {
        public final long color;
        public final Shape shape;

        public Background(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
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
