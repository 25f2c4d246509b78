/*
 * Delivers a timing value: kind 0 casts the argument to CommunicationListener, any other kind to
 * CommunicationAdapter, and either way onTimeSync receives the stored value.
 */
package app.callback2;

import java.util.function.Consumer;

public final class LongEventConsumer implements Consumer {
    public final int kind;
    public final long value;

    public LongEventConsumer(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                long value = this.value;
                CommunicationListener listener = (CommunicationListener) obj;

                listener.onTimeSync(value);
                return;
            default:
                long value2 = this.value;
                CommunicationAdapter adapter = (CommunicationAdapter) obj;

                adapter.onTimeSync(value2);
                return;
        }
    }
}
