/*
 * Adapts a java.util.function.Consumer to the h90.f_2 callback. accept casts the incoming value
 * according to kind before passing it on: 0 as VerificationResult, 1 as NavigationEvent, 2 as
 * List, and any other kind unwraps an Optional.
 */
package app.flow2;

import app.data.VerificationResult;
import app.navigation.NavigationEvent;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public final class ConsumerAdapter implements h90.f_2 {
    public final int kind;
    public final Consumer consumer;

    public ConsumerAdapter(Consumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.consumer.accept((VerificationResult) obj);
                return;
            case 1:
                this.consumer.accept((NavigationEvent) obj);
                return;
            case 2:
                this.consumer.accept((List) obj);
                return;
            default:
                // An empty Optional reaches the consumer as null.
                this.consumer.accept(((Optional) obj).orElse(null));
                return;
        }
    }
}
