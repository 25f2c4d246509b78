/*
 * Composed modifier that makes an oriented float value scrollable. In order, it remembers a
 * handler built from the state, a state holding that handler, a DefaultScrollController reading
 * that state, and a GestureDetectorWrapper around the controller. It then passes the wrapper,
 * orientation, enabled flag, reverse setting and fling channel to the foundation gestures factory.
 */
package app.compose.ui;

import functions.TriFunction;

import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.core6.EmptyMarker;
import app.core6.MutableBooleanState;
import app.core6.MutableValueState;
import app.core6.ComposeUtils;

import app.chain.Chain;

import app.events2.EventChannel;

import locals.ContentColorLocal;

import unit.LayoutDirection;

import app.fling.Orientation;
import app.fling.DefaultScrollController;
import app.fling.ScrollController;

import bridges.StateReader;

import handlers.ClickHandler;

import kotlin.jvm.functions.Function1;

public final class ScrollableModifier implements TriFunction {
  public final OrientedFloat state;
  public final boolean enabled;
  public final EventChannel flingBehavior;

  public ScrollableModifier(
      OrientedFloat state, boolean enabled, EventChannel flingBehavior) {
    this.state = state;
    this.enabled = enabled;
    this.flingBehavior = flingBehavior;
  }

  @Override
  public Object apply(Object obj, Object composer, Object changed) {

    Chain modifier = (Chain) obj;
    Composer $composer = (Composer) composer;
    ((Number) changed).intValue();
    OrientedFloat state = this.state;
    MutableBooleanState orientationState = state.orientation;
    $composer.startReplaceGroup(805428266);
    boolean isRtl = $composer.consume(ContentColorLocal.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
    // Reverse scrolling is auto-calculated for vertical orientation or for left-to-right layouts,
    // but not for horizontal right-to-left ones.
    boolean shouldAutoCalculateReverseScrolling =
        ((Orientation)orientationState.getValue()) == Orientation.Vertical ||
        !isRtl;
    boolean stateChanged = $composer.changed(state);
    Object gestureChannel = $composer.rememberedValue();
    EmptyMarker empty = ComposerDefaults.EMPTY;
    // The handler is rebuilt whenever the state object changes.
    if (stateChanged || gestureChannel == empty) {
      gestureChannel = new ClickHandler(state, 4);
      $composer.updateRememberedValue(gestureChannel);
    }

    MutableValueState updatedCallback = ComposeUtils.rememberState((Function1)gestureChannel,
            $composer);
    Object rememberedLogic = $composer.rememberedValue();
    // The controller is created on first composition only and survives state changes, because it
    // reads the handler through the remembered state.
    if (rememberedLogic == empty) {
      StateReader reader = new StateReader(updatedCallback, 1);
      DefaultScrollController controller = new DefaultScrollController(reader);
      $composer.updateRememberedValue(controller);
      rememberedLogic = controller;
    }

    ScrollController logic = (ScrollController)rememberedLogic;
    // A new wrapper is made when the controller or the state changes, so its can-scroll states
    // follow the current value.
    boolean hasFocus = $composer.changed(logic) | $composer.changed(state);
    Object wrapper = $composer.rememberedValue();
    if (hasFocus || wrapper == empty) {
      wrapper = new GestureDetectorWrapper(logic, state);
      $composer.updateRememberedValue(wrapper);
    }

    Chain followLazyColumnItem = androidx.compose.foundation.gestures.a_2.b(
      (GestureDetectorWrapper)wrapper, (Orientation)orientationState.getValue(), enabled && state.maxValue.floatValue() != 0.0F,
                             shouldAutoCalculateReverseScrolling,
                             this.flingBehavior);

    $composer.endReplaceGroup(false);
    return followLazyColumnItem;
  }
}
