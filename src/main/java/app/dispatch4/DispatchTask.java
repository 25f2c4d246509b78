/*
 * target is cast without a check, so its type must match kind. Kinds 0 and 3 forward value to an
 * IntConsumer or IntCallback, and kind 2 hands it to FragmentHost.onPosted. Kind 1 builds and
 * starts a bottom bar animation. Kind 4 walks a set of TextStyleMapping objects and closes their
 * deferred surfaces only for value 5. Any other kind passes value to SideSheetBehavior.v for the
 * sheet's view.
 */
package app.dispatch4;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import bottombar.BottomBarAnimator;
import bottombar.BottomBarAnimatorListener;
import bottombar.BottomBarUpdateListener;

import camera.TextStyleMapping;

import com.google.android.material.sidesheet.SideSheetBehavior;

import fragments.FragmentHost;

import tasks.IntCallback;
import tasks.SurfaceResource;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.IntConsumer;

/** Runs one deferred action on a target; {@code kind} selects the action, {@code value} is its argument. */
public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object target;

    public final int value;

    /**
     * Arguments come in the order target, value, kind, unlike the field order. Because both ints
     * share a type, swapping them still compiles.
     */
    public DispatchTask(Object t, int v, int k) {
        this.kind = k;
        this.target = t;
        this.value = v;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(value);
                return;
            case 1:
                {
                BottomBarAnimator bottomBarAnimator = (BottomBarAnimator) target;
                int v = value;
                ValueAnimator animator = new ValueAnimator();
                View view = bottomBarAnimator.view;
                // The animation runs from 0 to the view's height, plus its bottom margin when the
                // layout params carry margins. A 48 px view with a 16 px bottom margin animates
                // from 0 to 64.
                int height = view.getHeight();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    height += ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
                }
                animator.setIntValues(0, height);
                animator.setInterpolator(BottomBarAnimator.FACTORY);
                animator.setDuration(bottomBarAnimator.showDuration);
                // The end listener receives the original value, so the action it carries survives
                // until the animation ends.
                animator.addListener(new BottomBarAnimatorListener(bottomBarAnimator, v));
                animator.addUpdateListener(new BottomBarUpdateListener(bottomBarAnimator, 1));
                animator.start();
                return;
            }
            case 2:
                FragmentHost fragment = (FragmentHost) target;
                fragment.onPosted(value);
                return;
            case 3:
                ((IntCallback) target).call(value);
                return;
            case 4:
            {
                Set cameras = (LinkedHashSet) target;
                int error = value;
                Iterator it = cameras.iterator();
                Object sessionStateLock;
                while (it.hasNext()) {
                    TextStyleMapping textStyleMapping = (TextStyleMapping) it.next();
                    // Only value 5 closes surfaces; any other value leaves every mapping
                    // untouched.
                    if (error == 5) {
                        sessionStateLock = textStyleMapping.sessionStateLock;
                        // The open check and the closing run while holding the mapping's
                        // sessionStateLock. A mapping that is not open, or has no deferred
                        // surfaces, is skipped.
                        synchronized (sessionStateLock) {
                            if (textStyleMapping.isOpen()) {
                                if (textStyleMapping.deferredSurfaces != null) {
                                    textStyleMapping.log("Close DeferrableSurfaces for CameraDevice error.");
                                    Iterator surfaceIt = textStyleMapping.deferredSurfaces.iterator();
                                    while (surfaceIt.hasNext()) {
                                        ((SurfaceResource) surfaceIt.next()).close();
                                    }
                                }
                            }
                        }
                    } else {
                        textStyleMapping.getClass();
                    }
                }
                return;
            }
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                int i = value;
                // Skips the call when p.get() returns null.
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.v(view, i, false);
                }
                return;
        }
    }
}
