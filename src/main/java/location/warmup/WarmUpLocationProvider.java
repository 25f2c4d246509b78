/*
 * Wraps a delegate location provider and stands between it and a single listener. While warmedUp
 * is false, fixes are queued in buffer; once it is true, each fix with a plausible elapsedRealtime
 * has its time rebased by offsetNanos and is forwarded. setListener wires this object into the
 * delegate. setWarmUpEnabled lazily subscribes a timeout task to config.subject, and stop tears
 * down both the buffer and that task.
 */
package location.warmup;

import app.core3.ServiceFactory;

import j90.Functions;

import java.util.LinkedList;

import m90.TimeoutTask;

import app.callback2.DispatchingCallback;

import app.payment6.Location2;

import app.search.BisectionBounds;

import lp.Logger2;

public final class WarmUpLocationProvider implements LocationProvider, LocationCallback {
  
  public final Logger2 log = Logger2.getLogger(WarmUpLocationProvider.class);
  public final LocationProvider delegate;
  public final BisectionBounds config;
  public final ServiceFactory clock;
  public final LinkedList buffer;
  public long offsetNanos;
  public LocationCallback listener;
  public boolean warmedUp;
  public boolean errorLogged;
  public boolean overflowLogged;
  public TimeoutTask timeoutTask;
  
  public WarmUpLocationProvider(
      final LocationProvider delegate,
      final BisectionBounds config,
      final ServiceFactory clock) {
    this.delegate = delegate;
    this.config = config;
    this.clock = clock;
    buffer = new LinkedList();
  }
  
  @Override
  public void setListener(final LocationCallback listener) {
    this.listener = listener;
    if (listener != null) {
      // Registers this wrapper rather than the caller's listener, so every fix passes through
      // onLocation's checks; a null listener detaches it from the delegate.
      delegate.setListener(this);
    } else {
      delegate.setListener(null);
    }
  }
  
  @Override
  public void setWarmUpEnabled(final boolean enabled) {
    // The task is created once, and later calls reuse the subscribed task until stop disposes it
    // and clears the field.
    if (timeoutTask == null) {
      final TimeoutTask task = new TimeoutTask(new DispatchingCallback(this, 28), Functions.DEFAULT_ERROR_HANDLER);
      config.subject.subscribe(task);
      timeoutTask = task;
    }
    delegate.setWarmUpEnabled(enabled);
  }
  
  @Override
  public void stop() {
    delegate.stop();
    buffer.clear();
    if (timeoutTask != null) {
      i90.DisposeHelper.dispose(timeoutTask);
      timeoutTask = null;
    }
  }
  
  @Override
  public void onLocation(final Location2 location) {
    if (warmedUp) {
      final long elapsedNow = clock.get().longValue();
      // Accepts only fixes stamped between 0 and the current clock reading. With elapsedNow at
      // 5000, a fix at 4000 gets time offsetNanos + 4000, while a fix at 6000 is rejected.
      if (location.elapsedRealtime >= 0L && location.elapsedRealtime <= elapsedNow) {
        location.time = offsetNanos + location.elapsedRealtime;
        listener.onLocation(location);
      } else if (!errorLogged) {
        errorLogged = true;
        final String locationString = String.valueOf(location);
        log.warn("Wrong location have been received!!!! elapsedNow = " + elapsedNow + "; " + locationString);
      } else {
        final String locationString = String.valueOf(location);
        log.debug("Wrong location have been received!!!! elapsedNow = " + elapsedNow + "; " + locationString);
      }
    } else {
      // Buffer locations until warm-up completes, keeping at most the latest 1000.
      buffer.add(location);
      if (buffer.size() > 1000) {
        buffer.removeFirst();
        if (!overflowLogged) {
          overflowLogged = true;
          log.warn("WarmUpLocations Overflow.");
        }
      }
    }
  }
}
