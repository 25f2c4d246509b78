/*
 * Binds a camera use-case group to a lifecycle owner: the group starts and stops with the owner,
 * and pause and resume switch its control's active flag. A suspend flag guarded by the lock blocks
 * lifecycle starts and stops until resume clears it, and destroy removes every current use case.
 */
package app.camera.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import camera.api.CameraHandle;

import camera.impl.CameraDetails;

import java.util.Collections;
import java.util.List;

import camera.core.CameraAdapter;

public final class LifecycleCameraObserver implements LifecycleObserver, CameraHandle {
  public final Object lock = new Object();

  /**
   * Set by suspend and cleared by resume; while it is true, onStart and onStop leave the group
   * alone.
   */
  public boolean stopped = false;

  public final LifecycleOwner lifecycleOwner;
  public final CameraAdapter useCaseGroup;

  public LifecycleCameraObserver(LifecycleOwner owner, CameraAdapter useCaseGroup) {
    this.lifecycleOwner = owner;
    this.useCaseGroup = useCaseGroup;
    // The group is started or stopped up front, before this observer is added below.
    if (owner.E().d.a(Lifecycle.State.STARTED)) {
      useCaseGroup.start();
    } else {
      useCaseGroup.stop();
    }

    owner.E().a(this);
  }

  @Override
  public CameraDetails getDetails() {
    return this.useCaseGroup.details;
  }

  public LifecycleOwner getLifecycleOwner() {
    synchronized (this.lock) {
      return this.lifecycleOwner;
    }
  }

  public List getUseCases() {
    synchronized (this.lock) {
      return Collections.unmodifiableList(this.useCaseGroup.currentUseCases());
    }
  }

  /**
   * Stops the group once and then marks it stopped. onStop must run before the flag is set,
   * because it does nothing once the flag is true.
   */
  public void suspend() {
    synchronized (this.lock) {
      if (!this.stopped) {
        this.onStop(this.lifecycleOwner);
        this.stopped = true;
      }

    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull LifecycleOwner owner) {
    synchronized (this.lock) {
      CameraAdapter adapter = this.useCaseGroup;
      // Every current use case is removed.
      adapter.removeUseCases(adapter.currentUseCases());
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause(@NonNull LifecycleOwner owner) {
    // Pause and resume take no lock and ignore the suspend flag.
    this.useCaseGroup.control.setActive(false);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume(@NonNull LifecycleOwner owner) {
    this.useCaseGroup.control.setActive(true);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(@NonNull LifecycleOwner owner) {
    synchronized (this.lock) {
      if (!this.stopped) {
        this.useCaseGroup.start();
      }

    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull LifecycleOwner owner) {
    synchronized (this.lock) {
      if (!this.stopped) {
        this.useCaseGroup.stop();
      }

    }
  }

  /**
   * Acts only while suspended. After clearing the flag, it restarts the group only if the STARTED
   * check passes; otherwise a later onStart will start it.
   */
  public void resume() {
    synchronized (this.lock) {
      if (this.stopped) {
        this.stopped = false;
        if (this.lifecycleOwner.E().d.a(Lifecycle.State.STARTED)) {
          this.onStart(this.lifecycleOwner);
        }
      }

    }
  }
}
