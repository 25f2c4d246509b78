package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;
import app.chain.Chain;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk Compose foundation background and clickable modifiers (outside code).
 * Compose can't draw or take touches here, so b only appends to the chain a Background element
 * with the colour (packed as the toolkit packs colours) and the shape it would be painted in, and d
 * a Clickable element with what a click would run.
 */
public final class a_2 {
    private a_2() {
    }

    /** Paints the colour in the shape behind the content. */
    public static Chain b(Chain modifier, long color, Shape shape) {
        return modifier.then(new Background(color, shape));
    }

    /**
     * Runs onClick when the content is clicked while enabled; onClickLabel is what accessibility
     * reads for the action. The mask of defaulted arguments is not read: what is given is kept.
     */
    public static Chain d(Chain modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int mask) {
        return modifier.then(new Clickable(enabled, onClickLabel, onClick));
    }

    /** What one clickable modifier runs, and whether it is on. */
    public static final class Clickable implements Chain {
        public final boolean enabled;
        public final String onClickLabel;
        public final Function0<?> onClick;

        public Clickable(boolean enabled, String onClickLabel, Function0<?> onClick) {
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.onClick = onClick;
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
