package app.core3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

public class PermissionsManagerRequestTest {

    /** Reports a fixed status and answers a request with another. */
    static final class FakeManager extends PermissionsManager {
        final int status;
        final int answer;
        int requests;

        FakeManager(int status, int answer) {
            this.status = status;
            this.answer = answer;
        }

        @Override
        public int checkPermission(PermissionType permission) {
            return status;
        }

        @Override
        public void requestPermission(PermissionType permission, Consumer<Integer> consumer) {
            requests++;
            consumer.accept(answer);
        }
    }

    private static List<String> request(FakeManager manager, boolean withRefused) {
        List<String> calls = new ArrayList<>();
        manager.request(PermissionType.CAMERA, () -> calls.add("granted"),
                withRefused ? () -> calls.add("refused") : null, () -> calls.add("denied"));
        return calls;
    }

    @Test
    public void heldPermissionRunsGrantedWithoutAsking() {
        FakeManager manager = new FakeManager(1, 2);
        assertEquals(List.of("granted"), request(manager, true));
        assertEquals(0, manager.requests);
    }

    @Test
    public void answerDecidesWhichCallbackRuns() {
        assertEquals(List.of("granted"), request(new FakeManager(2, 1), true));
        assertEquals(List.of("denied"), request(new FakeManager(2, 2), true));
        assertEquals(List.of("refused"), request(new FakeManager(2, 4), true));
        // Without a callback for a refusal for good, it counts as denied.
        assertEquals(List.of("denied"), request(new FakeManager(2, 4), false));
    }

    @Test
    public void onlyAGrantingAnswerIsReportedAsAStatusChange() {
        List<Object> changes = new ArrayList<>();
        FakeManager refusing = new FakeManager(2, 4);
        io.reactivex.rxjava3.core.Observable.wrap(refusing.statusChanges).subscribe(changes::add);
        request(refusing, true);
        FakeManager granting = new FakeManager(2, 1);
        io.reactivex.rxjava3.core.Observable.wrap(granting.statusChanges).subscribe(changes::add);
        request(granting, true);
        assertEquals(List.of(PermissionType.CAMERA), changes);
    }
}
