package app.sync2;

import androidx.lifecycle.LifecycleOwner;

import app.camera.lifecycle.CameraLifecycleObserver;
import app.camera.lifecycle.LifecycleCameraObserver;
import app.serial.Serializer;
import storage.EventQueue;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Set;

/**
 * The repository callers reach under this one name, in the roles they use it for (no member of
 * one role touches another's):
 * <ul>
 * <li>the analytics record store: queueRef is the holder of the records waiting to be sent
 * (a Serializer around an EventQueue), made with the repository; BoundedQueueAppender appends to
 * it.</li>
 * <li>the camera repository: cameras maps a CameraKey (owner and camera id) to its
 * LifecycleCameraObserver, observerKeys maps each owner's CameraLifecycleObserver to the keys of
 * its cameras; callers change both under lock. Only the most recently started owner's cameras
 * run: activate (owner started) suspends the cameras of the owner active before and resumes the
 * owner's own, deactivate (owner stopped) suspends the owner's cameras and resumes those of the
 * owner started before it that is still active. An owner without an observer is not tracked.</li>
 * </ul>
 */
public final class Repository {
    public final Object queueRef = new Serializer(new EventQueue(), 0);

    public final Object lock = new Object();
    public final HashMap cameras = new HashMap();
    public final HashMap observerKeys = new HashMap();

    /** Started owners, the active one first. */
    private final ArrayDeque<LifecycleOwner> activeOwners = new ArrayDeque<>();

    /** The observer registered for the owner, or null. */
    public final CameraLifecycleObserver findObserver(LifecycleOwner owner) {
        synchronized (this.lock) {
            for (Object observer : this.observerKeys.keySet()) {
                if (owner.equals(((CameraLifecycleObserver) observer).lifecycleOwner)) {
                    return (CameraLifecycleObserver) observer;
                }
            }
            return null;
        }
    }

    public final void activate(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (findObserver(owner) == null) {
                return;
            }
            LifecycleOwner current = this.activeOwners.peek();
            if (current != null && !current.equals(owner)) {
                setSuspended(current, true);
            }
            this.activeOwners.remove(owner);
            this.activeOwners.push(owner);
            setSuspended(owner, false);
        }
    }

    public final void deactivate(LifecycleOwner owner) {
        synchronized (this.lock) {
            this.activeOwners.remove(owner);
            setSuspended(owner, true);
            LifecycleOwner next = this.activeOwners.peek();
            if (next != null) {
                setSuspended(next, false);
            }
        }
    }

    private void setSuspended(LifecycleOwner owner, boolean suspended) {
        CameraLifecycleObserver observer = findObserver(owner);
        if (observer == null) {
            return;
        }
        for (Object key : (Set) this.observerKeys.get(observer)) {
            LifecycleCameraObserver camera = (LifecycleCameraObserver) this.cameras.get(key);
            if (suspended) {
                camera.suspend();
            } else {
                camera.resume();
            }
        }
    }
}
