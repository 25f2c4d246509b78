/*
 * Builds an observable of tip options from a relay on the event bus in its holder. The relay
 * passes through r90.i0_2 with one handler, is mapped via the holder's PreferenceStore, and the
 * result is wrapped in r90.i0_2 again with a second handler.
 */
package app.dispatch5;

import app.image.TypedHolder;
import app.graphics.DispatchingHandler;
import app.maps.ListenerAdapter;
import app.di.providers.EventBusHolder;
import app.sync2.PreferenceStore;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TipOptionsSource {
    /**
     * Tip choices as fractions, from zero through 0.05 for 5 percent up to 0.3 for 30 percent.
     */
    public static final List tipPercentages = Arrays.asList(Double.valueOf(0.0d), Double.valueOf(0.05d), Double.valueOf(0.1d), Double.valueOf(0.2d), Double.valueOf(0.3d));
    public final TypedHolder source;

    public TipOptionsSource(TypedHolder typedHolder) {
        this.source = typedHolder;
    }

    public final e90.l loadTipOptions() {
        TypedHolder typedHolder = this.source;
        da0.b_2 behaviorRelay = ((EventBusHolder) typedHolder.tertiary).bus.store.relay;
        DispatchingHandler dispatchingHandler = new DispatchingHandler(typedHolder, 23);
        behaviorRelay.getClass();
        e90.l updates = xa.g_2.p(new r90.i0_2(behaviorRelay, dispatchingHandler, 3));
        PreferenceStore preferenceStore = (PreferenceStore) typedHolder.secondary;
        // Fails fast with NullPointerException if the holder's secondary slot is null.
        Objects.requireNonNull(preferenceStore);
        e90.l mapped = updates.H(new ListenerAdapter(preferenceStore, 17));
        DispatchingHandler dispatchingHandler2 = new DispatchingHandler(24);
        mapped.getClass();
        return xa.g_2.p(new r90.i0_2(mapped, dispatchingHandler2, 3));
    }
}
