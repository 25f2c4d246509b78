/*
 * Holds one Runnable whose type picks how task is cast and used. Type 0 runs a TickRunnable on a
 * TagManagerService executor, 1 asks a connected service to dispatch pending hits, and 2 runs an
 * AccountsPage on each loaded container's executor. Type 3 auto-scrolls a list while an item is
 * dragged past its edges, 4 replays a view's last motion event, and 5 drains a reference queue.
 * Type 6 fails a pending task with a timeout, and the default polls a location. The object in task
 * must match its case, or the cast throws ClassCastException.
 */
package analytics.tracker;

import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import app.core2.GeoMath;
import b6.ViewCompat;
import d3.Holder;
import ff.TickRunnable;
import gk.HandlerView;
import app.fragment.state.FragmentStateManager;
import app.holder2.ViewHolder;
import app.touch.TouchHelper;
import x3.OwnerView;
import x9.ReferenceEntry;
import app.payment6.Location2;
import app.ui6.DescriberContext;
import app.location.delay.ResultDispatcher;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object task;

    public DispatchTask(Object task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((TagManagerService)task).executor.execute(new TickRunnable(this, 29));
                return;

            case 1:
                ArgumentChecks.logInfo("App's UI deactivated. Dispatching hits.");
                // For this case task is a Holder whose value is the TagManagerService.
                ToolbarRightButton toolbarRightButton = ((TagManagerService)((Holder)task).value).connection;

                // Dispatch is only requested while connected; a RemoteException is logged and not
                // rethrown.
                if (toolbarRightButton.isConnected()) {
                    try {
                        toolbarRightButton.service.zze();
                    }
                    catch (RemoteException remoteException) {
                        ArgumentChecks.logError("Error calling service to dispatch pending events", remoteException);
                    }
                }

                return;

            case 2:
                HashMap p = ((TagManagerBackend)task).containers;

                // With no containers loaded, the call only logs a warning.
                if (p.isEmpty()) {
                    ArgumentChecks.logWarning("TagManagerBackend dispatch called without loaded container.");
                }
                else {
                    Iterator iterator = p.values().iterator();

                    while (iterator.hasNext()) {
                        Container runnable = (Container) iterator.next();
                        // Calling getClass on a null entry throws NullPointerException before
                        // anything is queued.
                        runnable.getClass();
                        AccountsPage runnable2 = new AccountsPage(runnable, 0);
                        runnable.executor.execute(runnable2);
                    }
                }

                return;

            case 3:
                TouchHelper mRecyclerView = (TouchHelper) task;

                if (mRecyclerView.selected == null) {
                    return;
                }

                // n is how long auto-scroll has been running; the Long.MIN_VALUE sentinel in
                // dragScrollStartTime means not yet scrolling, which gives 0.
                long nanoTime = System.currentTimeMillis();
                long i = mRecyclerView.dragScrollStartTime;
                long n;
                int f;
                int scrollY = 0;

                if (i == Long.MIN_VALUE) {
                    n = 0L;
                } else {
                    n = nanoTime - i;
                }

                final androidx.recyclerview.widget.a_2 mLayout = mRecyclerView.recyclerView.getLayoutManager();

                // The rect is allocated once and reused on every frame.
                if (mRecyclerView.tmpRect == null) {
                    mRecyclerView.tmpRect = new Rect();
                }

                Rect viewBoundsCheck = mRecyclerView.tmpRect;
                mLayout.d(mRecyclerView.selected.itemView, viewBoundsCheck);

                if (mLayout.e()) {
                    // n2 is the dragged item's current left edge, its start x plus the drag
                    // offset. f is that edge's distance past the padded left side of the list.
                    // Example: n2 10, rect.left 0, padding 16 gives f -6, six pixels past the left
                    // edge.
                    int n2 = (int) (mRecyclerView.selectedStartX + mRecyclerView.dX);
                    f = n2 - mRecyclerView.tmpRect.left - mRecyclerView.recyclerView.getPaddingLeft();
                    float height = mRecyclerView.dX;

                    // A negative overshoot while moving left is kept as it is
                    if (!(height < 0.0F) || f >= 0) {
                        if (!(height > 0.0F)) {
                            f = 0;
                        }
                        else {
                            // Right overshoot: the item's right edge past the padded right side.
                            // Example: n2 900, width 200, rect.right 0, list width 1080 and no
                            // padding gives 20, a 20 pixel scroll right; a negative result is
                            // clamped to 0.
                            f = n2 + mRecyclerView.selected.itemView.getWidth() + mRecyclerView.tmpRect.right - (mRecyclerView.recyclerView.getWidth() - mRecyclerView.recyclerView.getPaddingRight());
                            f = f <= 0 ? 0 : f;
                        }
                    }
                }
                else {
                    f = 0;
                }

                if (mLayout.f()) {
                    int n3 = (int) (mRecyclerView.selectedStartY + mRecyclerView.dY);
                    // The vertical pass mirrors the horizontal one with top and bottom; scrollY
                    // stays 0 when neither condition holds.
                    int top = n3 - mRecyclerView.tmpRect.top - mRecyclerView.recyclerView.getPaddingTop();
                    float height = mRecyclerView.dY;

                    if (height < 0.0F && top < 0) {
                        scrollY = top;
                    }
                    else if (height > 0.0F) {
                        int offset = n3 + mRecyclerView.selected.itemView.getHeight() + mRecyclerView.tmpRect.bottom - (mRecyclerView.recyclerView.getHeight() - mRecyclerView.recyclerView.getPaddingBottom());
                        scrollY = offset <= 0 ? 0 : offset;
                    }
                }

                if (f != 0) {
                    int width = mRecyclerView.selected.itemView.getWidth();
                    mRecyclerView.recyclerView.getWidth();
                    // The callback turns the raw overshoot into the scroll step, given the item
                    // size and the elapsed time n.
                    f = mRecyclerView.callback.interpolateOutOfBoundsScroll(mRecyclerView.recyclerView, width, f, n);
                }

                if (scrollY != 0) {
                    int height = mRecyclerView.selected.itemView.getHeight();
                    mRecyclerView.recyclerView.getHeight();
                    scrollY = mRecyclerView.callback.interpolateOutOfBoundsScroll(mRecyclerView.recyclerView, height, scrollY, n);
                }

                // With nothing to scroll, the sentinel is restored so the next auto-scroll starts
                // its timing from zero.
                if (f == 0 && scrollY == 0) {
                    mRecyclerView.dragScrollStartTime = Long.MIN_VALUE;

                    return;
                }

                // The start time is recorded only on the first scrolling frame, so n keeps growing
                // across frames.
                if (mRecyclerView.dragScrollStartTime == Long.MIN_VALUE) {
                    mRecyclerView.dragScrollStartTime = nanoTime;
                }

                // The scroll happens before moveIfNecessary, so the swap check sees the item at
                // its new position.
                mRecyclerView.recyclerView.scrollBy(f, scrollY);

                final ViewHolder m = mRecyclerView.selected;

                if (m != null) {
                    mRecyclerView.moveIfNecessary(m);
                }
                // Any pending post of scrollRunnable is removed, then this task is posted for the
                // next animation frame, so scrolling repeats each frame until both overshoots are
                // 0.
                mRecyclerView.recyclerView.removeCallbacks(mRecyclerView.scrollRunnable);
                View recyclerView = mRecyclerView.recyclerView;
                WeakHashMap weakHashMap = ViewCompat.weakMap;
                recyclerView.postOnAnimation(this);
                return;

            case 4:
                final OwnerView ownerView = (OwnerView) task;
                // Cancels any pending post of this runnable before the replay.
                ownerView.removeCallbacks(this);

                final MotionEvent lastTouchEvent = ownerView.lastMotionEvent;

                if (lastTouchEvent != null) {
                    // A mouse stops on hover exit or up; other tools stop only on up.
                    final boolean shouldHandleHover = lastTouchEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    final int eventAction = lastTouchEvent.getActionMasked();
                    final boolean isExitEvent = shouldHandleHover ? eventAction == MotionEvent.ACTION_HOVER_EXIT || eventAction == MotionEvent.ACTION_UP: eventAction == MotionEvent.ACTION_UP;

                    if (!isExitEvent) {
                        // Hover enter and hover move are replayed as hover move; everything else
                        // is replayed as move.
                        final int mappedAction = (eventAction == MotionEvent.ACTION_HOVER_MOVE || eventAction == MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE;
                        // The replay reuses the last event with its stored lastEventTime and only
                        // the action changed.
                        ownerView.sendSimulatedEvent(lastTouchEvent, mappedAction, ownerView.lastEventTime, false);
                    }
                }
                return;

            case 5:
                FragmentStateManager stateManager = (FragmentStateManager) task;
                stateManager.getClass();

                // This loop runs until the thread is interrupted. It blocks for each cleared
                // reference and releases its entry.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and each entry is
                        // released before the next wait.
                        stateManager.releaseEntry((ReferenceEntry)((ReferenceQueue) stateManager.queue).remove());
                        continue;
                    } catch (InterruptedException interrupted) {
                        // Catching InterruptedException clears the interrupt flag, so it is set
                        // again for the thread's owner to see.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 6:
                IOException rpc_error = new IOException("TIMEOUT");

                // trySetException returns false if the task has already completed, so the warning
                // is logged only when the timeout actually decides the result.
                if (((TaskCompletionSource) task).trySetException(rpc_error)) {
                    Log.w("Rpc", "No response");
                }
                return;

            default:
                DescriberContext describerContext = (DescriberContext) task;

                // With no current location, or one matching the last, the poll task is reposted
                // after 60000 ms; otherwise the location is dispatched as a one-element list.
                if (describerContext.currentLocation == null || GeoMath.sameMarker((Location2) describerContext.lastLocation, (Location2) describerContext.currentLocation, true)) {
                    ((HandlerView) describerContext.handler).postDelayed((DispatchTask) describerContext.pollTask, 60000L);
                } else {
                    ((ResultDispatcher) describerContext.dispatcher).dispatch(describerContext.tag, Collections.singletonList((Location2) describerContext.currentLocation));
                    // Recording the dispatched location makes an identical next reading repost the
                    // poll instead of dispatching again.
                    describerContext.updateLastLocation((Location2) describerContext.currentLocation);
                }
        }
    }

}
