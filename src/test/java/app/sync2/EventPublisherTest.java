package app.sync2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import navigation.NavigationInfo;
import org.junit.Test;
import reactive.Completion;

public class EventPublisherTest {
    @Test
    public void publishedNavigationBecomesCurrentOnlyWhenTheCompletionRunsAndIsNotBroadcast() {
        EventPublisher publisher = new EventPublisher(null);
        List<Object> broadcast = new ArrayList<>();
        publisher.subject.asObservable().subscribe(broadcast::add);
        NavigationInfo trip = new NavigationInfo(Collections.singletonMap("NAVIGATION_INFO_TYPE", "TRIP"));

        Completion publish = publisher.publish(trip);
        assertNull(publisher.current);
        publish.subscribe();

        assertSame(trip, publisher.current);
        assertTrue(broadcast.isEmpty());
    }
}
