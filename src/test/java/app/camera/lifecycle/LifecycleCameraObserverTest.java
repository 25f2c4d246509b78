package app.camera.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import camera.core.CameraAdapter;
import org.junit.Test;

public class LifecycleCameraObserverTest {
    @Test
    public void startsWithAStartedOwnerAndFollowsItsStartsAndStops() {
        Lifecycle lifecycle = new Lifecycle();
        LifecycleOwner owner = () -> lifecycle;
        lifecycle.handle(owner, Lifecycle.Event.ON_CREATE);
        lifecycle.handle(owner, Lifecycle.Event.ON_START);
        lifecycle.handle(owner, Lifecycle.Event.ON_RESUME);
        CameraAdapter group = new CameraAdapter(null);
        LifecycleCameraObserver observer = new LifecycleCameraObserver(owner, group);
        assertTrue(group.started);
        assertTrue(lifecycle.observers.contains(observer));
        // Added to a resumed lifecycle, it is told ON_RESUME too, which makes the control active.
        assertTrue(group.control.active);

        observer.onStop(() -> lifecycle);
        assertFalse(group.started);
        observer.onStart(() -> lifecycle);
        assertTrue(group.started);

        Lifecycle created = new Lifecycle();
        created.d = Lifecycle.State.CREATED;
        CameraAdapter idle = new CameraAdapter(null);
        idle.started = true;
        new LifecycleCameraObserver(() -> created, idle);
        assertFalse(idle.started);
    }

    @Test
    public void suspendedGroupIgnoresStartsUntilResumedInAStartedOwner() {
        Lifecycle lifecycle = new Lifecycle();
        lifecycle.d = Lifecycle.State.STARTED;
        CameraAdapter group = new CameraAdapter(null);
        LifecycleCameraObserver observer = new LifecycleCameraObserver(() -> lifecycle, group);

        observer.suspend();
        assertFalse(group.started);
        observer.onStart(() -> lifecycle);
        assertFalse(group.started);

        lifecycle.d = Lifecycle.State.CREATED;
        observer.resume();
        assertFalse(group.started);
        observer.onStart(() -> lifecycle);
        assertTrue(group.started);

        observer.suspend();
        lifecycle.d = Lifecycle.State.STARTED;
        observer.resume();
        assertTrue(group.started);
    }
}
