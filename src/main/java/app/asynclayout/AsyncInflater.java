/*
 * Runs a single background thread, started when the class is first loaded, that takes queued
 * inflate requests, inflates each layout off the UI thread and posts the request back to its
 * handler as message 0. If inflation throws, the request's view is left unset and the request is
 * still posted, so the receiver can fall back to the UI thread.
 */
package app.asynclayout;

import android.os.Message;
import android.util.Log;
import android.view.View;

import app.support.Pool;

import java.util.concurrent.ArrayBlockingQueue;

public final class AsyncInflater extends Thread {
  public static final AsyncInflater instance;
  public ArrayBlockingQueue queue;
  public Pool handler;

  static {
    AsyncInflater inflater = new AsyncInflater();
    // At most 10 requests can wait at once, and take() blocks the thread while the queue is empty.
    inflater.queue = new ArrayBlockingQueue(10);
    inflater.handler = new Pool(10);
    instance = inflater;
    instance.setName("AsyncLayoutInflator");
    instance.start();
  }

  @Override
  public final void run() {
    while (true) {
      InflateRequest request;
      try {
        request = (InflateRequest) this.queue.take();
      } catch (InterruptedException ignored) {
        Log.w("AsyncLayoutInflater", ignored);
        continue;
      }
      try {
        request.view =
            request.inflater.inflate(request.resId, request.parent, false);
      } catch (RuntimeException ignored) {
        Log.w(
            "AsyncLayoutInflater",
            "Failed to inflate resource in the background! Retrying on the UI"
                + " thread",
            ignored);
      }
      View view = request.view;
      Message.obtain(request.handler, 0, request).sendToTarget();
    }
  }
}
