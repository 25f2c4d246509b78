package app.order.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.signin.ConsumerNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SubscriptionTest {
    @Test
    public void completeStopsDeliveryDetachesLaterNodesAndRunsOnce() {
        List<Object> received = new ArrayList<>();
        Subscription subscription = new Subscription(received::add);
        ConsumerNode later = new ConsumerNode(received::add, 0);
        later.owner = subscription;
        subscription.children.add(later);

        subscription.delegate.accept("first");
        subscription.complete();
        subscription.delegate.accept("after");
        later.accept("after");

        assertEquals(List.of("first"), received);
        assertTrue(later.detached);
        assertNull(subscription.delegate.consumer);
        assertTrue(subscription.closed && subscription.finished);
        assertTrue(subscription.children.isEmpty());
    }
}
