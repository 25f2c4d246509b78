/*
 * Holds prompt state for a `TrackingProcessor` session. `attach` takes the session's main handler
 * and settings, then registers the state and visibility listeners. `detach` unregisters both,
 * cancels any queued `dismissTask` and clears the references. `PromptTask` and
 * `VisibilityListener` read these fields and post `dismissTask` through `handler`.
 */
package app.prompt2;

import app.dialog.ConnectionTrackerListener;
import handler.HandlerView;
import lifecycle.Attachable;
import jy.PaymentScreen;
import app.session2.TrackingProcessor;

public final class PromptController implements Attachable {
  public PaymentScreen tracker;
  public TrackingProcessor session;

  public boolean attached;
  public HandlerView handler;
  public final VisibilityListener visibilityListener = new VisibilityListener(this);
  public final ConnectionTrackerListener stateListener = new ConnectionTrackerListener(this, 3);
  /**
   * Cleared on `attach`, on `detach` and by the prompt actions. `VisibilityListener` posts
   * `dismissTask` only while this flag is true.
   */
  public boolean pendingPrompt;
  public final PromptTask dismissTask = new PromptTask(this, 0);

  @Override
  public final void attach(TrackingProcessor session) {
    this.session = session;
    this.handler = session.getMainHandler();
    this.tracker = session.settings;
    this.attached = true;
    this.pendingPrompt = false;
    session.addListener(this.stateListener);
    session.attachListener(this.visibilityListener);
  }

  @Override
  public final void detach(TrackingProcessor session) {
    session.removeListener(this.stateListener);
    session.attachedListeners.remove(this.visibilityListener);
    // The callbacks are removed before `handler` and `tracker` are nulled, because a queued task
    // would otherwise run against the cleared fields.
    this.handler.removeCallbacks(this.dismissTask);
    this.pendingPrompt = false;
    this.session = null;
    this.tracker = null;
    this.handler = null;
  }
}
