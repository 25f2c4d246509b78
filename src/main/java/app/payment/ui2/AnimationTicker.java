/*
 * Counts down to a deadline and reports the time left to a DispatchConsumer at each whole-second
 * boundary; it also starts and stops a list of view animations. The four-argument constructor sets
 * endTime to clock.now() plus duration and calls scheduleNext at once. scheduleNext reports the
 * remaining time and posts the tick runnable on the handler for the next second, and running
 * records whether a tick is pending. The no-argument constructor instead stores an
 * animation-target list in handler, and startAll and stopAll iterate that list, so those two
 * methods expect an object built that way.
 */
package app.payment.ui2;

import android.view.View;
import android.view.animation.Interpolator;

import app.core.DispatchConsumer;
import app.core2.Clock;

import animation.AnimationTarget;
import animation.ParamKey;

import animators.UpdateAction;
import handlers.HandlerView;
import timing.TickRunnable;

import java.util.ArrayList;

public final class AnimationTicker {

    public final Object handler;
    public final Object listener;
    public Object clock;
    public Object tick;
    public boolean running;
    public long endTime;

    public AnimationTicker() 
    {
        // -1 means no end time; startAll seeks each target only when endTime is zero or more.
        this.endTime = -1L;
        this.listener = new UpdateAction(this);
        this.handler = new ArrayList();
    }

    public AnimationTicker(HandlerView handler, Clock clock, DispatchConsumer listener, long duration) {
        tick = new TickRunnable(this, 19);
        this.handler = handler;
        this.clock = clock;
        this.listener = listener;

        // Example: now 10_000 and duration 5_000 give endTime 15_000.
        long now = ((Clock) clock).now();
        endTime = now + duration;

        scheduleNext();
    }

    public void startAll() {

        // Skips the whole loop while already running, so no target is started twice.
        if (running) return;

        ArrayList<AnimationTarget> list = (ArrayList<AnimationTarget>) handler;
        for (AnimationTarget target : list) {
            long availability = endTime;
            if (availability >= 0L) {
                target.seek(availability);
            }
            Interpolator interpolator = (Interpolator) tick;
            if (interpolator != null) {
                View view = (View) target.view.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            ParamKey key = (ParamKey) clock;
            if (key != null) {
                target.apply((UpdateAction) listener);
            }
            View view = (View) target.view.get();
            if (view != null) {
                view.animate().start();
            }
        }
        running = true;
    }

    public void stopAll() {

        // Does nothing unless a startAll has set running.
        if (!running) return;

        ArrayList<AnimationTarget> list = (ArrayList<AnimationTarget>) handler;
        for (AnimationTarget target : list) {
            target.stop();
        }
        running = false;
    }

    public void scheduleNext() {

        TickRunnable tick = (TickRunnable) this.tick;
        HandlerView handlerView = (HandlerView) handler;
        Clock clock = (Clock) this.clock;

        long currentTime = clock.now();
        long remaining = endTime - currentTime;

        // Once the deadline has passed, cancels any pending tick and returns without reporting, so
        // the consumer never sees a negative value; a remaining time of exactly 0 is still
        // reported.
        if (remaining < 0) {
            if (running) {
                handlerView.removeCallbacks(tick);
                running = false;
            }
            return;
        }

        DispatchConsumer listener = (DispatchConsumer) this.listener;
        listener.accept(remaining);

        // Next tick lands on the following whole second.
        long nextSecond = 1000L - currentTime % 1000L + currentTime;
        // Cancels the tick still pending from before, so at most one tick stays posted.
        if (running) {
            handlerView.removeCallbacks(tick);
            running = false;
        }

        long nextTime = ((Clock) clock).now();
        // Reads the clock again, so time spent in the consumer is taken off the delay; for
        // example, nextSecond 13_000 and a second reading of 12_400 give a delay of 600.
        long delay = nextSecond - nextTime;

        // If the consumer ran past the boundary, the delay is negative and the method recurses at
        // once to report and schedule against the newer time.
        if (delay < 0) {
            scheduleNext();
        } else {
            running = true;
            handlerView.postDelayed(tick, delay);
        }
    }
}
