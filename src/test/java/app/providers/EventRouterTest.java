package app.providers;

import static org.junit.Assert.assertEquals;

import app.messages.ApiDisposeObject;
import app.messages.ReferenceKind;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class EventRouterTest {
    private static ApiDisposeObject disposed(ReferenceKind kind) {
        ApiDisposeObject event = new ApiDisposeObject();
        event.type = kind;
        return event;
    }

    @Test
    public void disposalReachesOnlyTheListenerOfItsKindAndReportsWhetherHandled() {
        List<Object> heard = new ArrayList<>();
        EventRouter router = new EventRouter(ReferenceKind.ORDER, heard::add);
        ApiDisposeObject order = disposed(ReferenceKind.ORDER);

        assertEquals(Boolean.TRUE, router.apply(order));
        assertEquals(Boolean.FALSE, router.apply(disposed(ReferenceKind.OFFER)));
        assertEquals(Collections.singletonList(order), heard);
    }
}
