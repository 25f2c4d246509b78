package kk;

import java.util.function.Consumer;

import app.callback2.CommunicationAdapter;

/**
 * A notification handed to each communication adapter, made with its kind and a flag. The one kind
 * made, 2, tells an adapter that reconnection was suspended (flag true) or resumed (flag false).
 */
public final class SuspendEvent implements Consumer<CommunicationAdapter> {
    public final int kind;
    public final boolean flag;

    public SuspendEvent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void accept(CommunicationAdapter adapter) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown event kind " + kind);
        }
        adapter.onSuspendedChanged(flag);
    }
}
