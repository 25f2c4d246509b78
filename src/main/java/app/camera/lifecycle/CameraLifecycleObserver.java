/*
 * Lifecycle observer that passes its owner's start and stop to a shared repository. On destroy, it
 * tears down everything the repository holds for that owner while holding the repository's lock.
 */
package app.camera.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Set;

import app.sync2.Repository;

public final class CameraLifecycleObserver implements LifecycleObserver {
  public final LifecycleOwner lifecycleOwner;
  public final Repository manager;

  public CameraLifecycleObserver(LifecycleOwner lifecycleOwner, Repository manager) {
    this.lifecycleOwner = lifecycleOwner;
    this.manager = manager;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(LifecycleOwner lifecycleOwner) {
    Repository manager = this.manager;
    synchronized (manager.lock) {
      // There is nothing to clean up when the repository has no observer registered for this
      // owner.
      CameraLifecycleObserver observer = manager.findObserver(lifecycleOwner);
      if (observer == null) {
        return;
      }

      manager.deactivate(lifecycleOwner);
      // Each camera key recorded for the observer is dropped from the camera map first. The key
      // set is read from the observer's entry, so that entry can only be removed afterwards.
      for (CameraKey cameraKey :
          (Set<CameraKey>) ((HashMap) manager.observerKeys).get(observer)) {
        ((HashMap) manager.cameras).remove(cameraKey);
      }

      ((HashMap) manager.observerKeys).remove(observer);
      observer.lifecycleOwner.E().f(observer);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(LifecycleOwner lifecycleOwner) {
    this.manager.activate(lifecycleOwner);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(LifecycleOwner lifecycleOwner) {
    this.manager.deactivate(lifecycleOwner);
  }
}
