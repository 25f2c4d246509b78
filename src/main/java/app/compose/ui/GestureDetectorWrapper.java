/*
 * Scroll controller that hands scrolling and deltas to a delegate. It answers the can-scroll
 * questions from two derived states computed from an oriented float value.
 */
package app.compose.ui;

import app.fling.ScrollController;

import app.core6.StateHolder;
import app.core6.ComposeUtils;

import app.compose.internal.ScrollPriority;

import kotlin.jvm.functions.Function2;

import tasks.Completion;

public final class GestureDetectorWrapper implements ScrollController {
  public final ScrollController delegate;

  public final StateHolder canScrollForwardState;
  public final StateHolder canScrollBackwardState;

  public GestureDetectorWrapper(
      ScrollController delegate,
      OrientedFloat state) {
    this.delegate = delegate;
    // Kind 0 checks that value is below maxValue (room forward), and kind 1 checks that value is
    // above zero (room backward). For example, value 0 with maximum 100 gives forward true and
    // backward false.
    this.canScrollForwardState = ComposeUtils.derivedOf(
        new ScrollStateCheck(state, 0));
    this.canScrollBackwardState =
        ComposeUtils.derivedOf(new ScrollStateCheck(state, 1));
  }

  @Override
  public Object scroll(
      ScrollPriority scrollScope, Function2 block, Completion $completion) {
    return this.delegate.scroll(scrollScope, block, $completion);
  }

  @Override
  public boolean isScrolling() { return this.delegate.isScrolling(); }

  @Override
  public boolean canScrollBackward() { return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue(); }

  @Override
  public boolean canScrollForward() { return ((Boolean) this.canScrollForwardState.getValue()).booleanValue(); }

  @Override
  public float dispatchDelta(float x) { return this.delegate.dispatchDelta(x); }
}
