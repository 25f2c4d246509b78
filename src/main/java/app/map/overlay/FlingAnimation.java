/*
 * Plays successive location samples as curved moves: each segment lasts the gap between samples,
 * at least 400 ms, begins at the speed of the last frame (up to three times the new average) and
 * ends at its own average speed. Samples arriving during a move wait in pendingEvents, and the
 * next one starts when setProgress reaches 1; with none waiting the point coasts a short segment
 * down to zero speed, marked by settling. settleRunnable is posted 2500 ms after each updateTarget
 * and after a coast ends; hostView may be null, and every post checks it.
 */
package app.map.overlay;

import android.animation.ValueAnimator;

import java.util.LinkedList;

import app.core2.GeoMath;
import app.handler.HandlerView;
import app.map.RouteDrawer;
import app.payment6.Location2;
import app.payment6.Point2;
import app.presenter3.DelayedRunnable;

public final class FlingAnimation extends MotionAnimation {

    /**
     * Length in ms of the current segment; getDuration returns it to startAnimator, so it must be
     * set before each startAnimator call.
     */
    public long duration;
    /**
     * Speed along the curve at the latest setProgress, in distance units per second; start uses it
     * as the new segment's starting speed.
     */
    public float currentVelocity;
    public final LinkedList<Location2> pendingEvents = new LinkedList<>();
    public final HandlerView hostView;
    public boolean queueLocked = false;
    public boolean settling = false;
    public final DelayedRunnable settleRunnable = new DelayedRunnable(this, 6);

    public FlingAnimation(HandlerView hostView, Point2 point) {
        super(point);
        this.hostView = hostView;
    }

    @Override
    public final long getDuration() {
        return duration;
    }

    @Override
    public final void start(Location2 locationEvent) {
        final RouteDrawer routeDrawer = driver;
        if (routeDrawer != null) {
            final ValueAnimator routeAnimator = routeDrawer.routeAnimator;
            if (routeAnimator != null) {
                routeAnimator.removeAllUpdateListeners();
                routeDrawer.routeAnimator.cancel();
                routeDrawer.routeAnimator = null;
            }
        }
        startPoint = targetPoint.copy();
        float[] results = new float[1];
        GeoMath.vincentyInverse(startPoint, GeoMath.toLatLng(locationEvent), results);
        distance = results[0];
        float[] results2 = new float[2];
        GeoMath.vincentyInverse(startPoint, GeoMath.toLatLng(locationEvent), results2);
        endVelocity = results2[1];
        final long timeDelta = locationEvent.time - lastSample.time;
        // Samples 300 ms apart give a 400 ms segment; samples 1800 ms apart give 1800 ms.
        duration = timeDelta >= 400 ? timeDelta : 400;
        CurveCoefficients cs = curve;
        // Once a segment has run, a gap over 2500 ms is capped at 2500; before that, such a gap
        // starts from rest below.
        if (timeDelta <= 2500 || started) {
            if (started && timeDelta > 2500) {
                duration = 2500;
            }

            settling = false;
            // 20 distance units over 1000 ms is 20 per second; with currentVelocity 30 the curve
            // gets start tangent 1.5 and span 20, so the segment begins at 30 and ends at 20.
            final float velocity = distance / (duration/1000f);
            cs.computeCoefficients(currentVelocity, velocity, velocity);
        } else {
            // From rest both tangents are 0 and the span is the distance over a fixed 1000 ms, so
            // the point eases in and out.
            settling = true;
            duration = 1000;
            float v = (1000 / 1000f);
            float velocity = distance / v;
            cs.computeCoefficients(0, 0, velocity);
        }
        started = true;
        startAnimator();
        lastSample = locationEvent;
    }

    @Override
    public final void cancel() {
        final HandlerView handlerView = hostView;
        if (handlerView != null) {
            handlerView.removeCallbacks(settleRunnable);
        }
        attach(null);
    }

    @Override
    public final void restart(Location2 locationEvent) {
        if ((!settling) && (!started)) {
            pendingEvents.addLast(locationEvent);
            flushPendingEvents();
        } else if ((settling
                    || locationEvent.time - (lastSample.time - ((long)((1f - progress) * duration)))
                       > 2500)) {
            // Start a new animation
            if (!settling) {
                // Outside a coast the queue is dropped and lastSample.time is zeroed, so start
                // measures the gap from 0 and, with started set, caps the segment at 2500 ms if
                // that gap is larger.
                pendingEvents.clear();
                lastSample.time = 0L;
            }
            // Reached when coasting, or when the sample is over 2500 ms past the current target's
            // sample time minus the unfinished share of duration: last 10000, progress 0.25 and
            // duration 1000 give 9250, so a sample at 12000 jumps.
            start(locationEvent);
        } else {
            pendingEvents.addLast(locationEvent);
            flushPendingEvents();
        }
    }

    @Override
    public final void updateTarget(Location2 locationEvent) {
        super.updateTarget(locationEvent);

        final HandlerView handlerView = hostView;
        if (handlerView != null) {
            // Removing before posting keeps a single settleRunnable pending, pushed back 2500 ms
            // by each update.
            handlerView.removeCallbacks(settleRunnable);
            handlerView.postDelayed(settleRunnable, 2500);
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
        float span = curve.span;
        float startVel = curve.tangentStart;
        float endVel = curve.tangentEnd;
        float t2 = progress * progress;
        float t23 = 3 * t2;
        // derivative of the curve used by positionAt, scaled by the curve's span
        currentVelocity = ((t23 - 2 * progress) * endVel
                            + ((-t2 + progress) * 6
                            + (t23 - 4 * progress + 1) * startVel)) * span;
        if (progress >= 1) {
            if (pendingEvents.size() > 0) {
                start(pendingEvents.pollFirst());
            } else if (settling) {
                // End of a coast: started is cleared, so the next sample goes through
                // flushPendingEvents.
                settling = false;
                started = false;

                final HandlerView handlerView = hostView;
                if (handlerView != null) {
                    handlerView.removeCallbacks(settleRunnable);
                    handlerView.postDelayed(settleRunnable, 2500);
                }
            } else if (currentVelocity != 0) {
                if (driver != null) {
                    final ValueAnimator routeAnimator = driver.routeAnimator;
                    if (routeAnimator != null) {
                        routeAnimator.removeAllUpdateListeners();
                        driver.routeAnimator.cancel();
                        driver.routeAnimator = null;
                    }
                }
                settling = true;
                if (duration < 1000) {
                    duration *= 0.5f;
                } else {
                    duration = 500;
                }
                distance = currentVelocity * 0.5f * (duration / 1000f);
                startPoint = targetPoint.copy();
                Point2 pos = positionAt(1);
                Location2 event = new Location2(pos.latitude, pos.longitude,
                        lastSample.time + 500L);
                lastSample = event;
                CurveCoefficients cs = curve;
                // f = 0 gives start tangent currentVelocity / (0.5 × currentVelocity) = 2, end
                // tangent 0 and span half the speed, so the coast starts at full speed and stops
                // at zero.
                cs.computeCoefficients(currentVelocity, 0, 0.5f * currentVelocity);
                startAnimator();
            }
        }
    }

    public final void flushPendingEvents() {
        if (started) return;
        LinkedList<Location2> pe = pendingEvents;
        if (pe.size() <= 0) return;
        // Start at once when locked or when two samples wait; a lone sample starts only if its gap
        // from lastSample, floored at 400 ms, exceeds 2500 ms, and otherwise stays queued.
        if ((queueLocked || pe.size() >= 2)) {
        } else {
            final Location2 loc = lastSample;
            final long timeDelta = pe.getFirst().time - loc.time;
            final long duration = timeDelta >= 400 ? timeDelta : 400;
            if (duration > 2500) {
            } else {
                return;
            }
        }
        final HandlerView handlerView = hostView;
        if (handlerView != null) {
            handlerView.removeCallbacks(settleRunnable);
        }
        queueLocked = false;
        start(pe.pollFirst());
    }
}
