/*
 * Pointer input handler that, on each invocation, builds a gesture callback over the stored scope
 * and states. It wraps that callback, a layout-state reader and a pointer tracker into a resumable
 * task, and runs the task as a coroutine in the caller's continuation. It returns the suspended
 * marker while the task is pending and Unit once it finishes.
 */
package app.compose.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import app.core6.MutableValueState;

import app.events2.EventChannel;

import kotlin.coroutines.Continuation;

import pointer.PointerScope;

import kotlin.Unit;

import app.fling.FlingConfig;
import app.fling.FlingDefaults;
import app.fling.PointerTracker;

import bridges.StateReader;

import app.dispatch4.ResumableTask;

import suspension.CoroutineState;

public final class PointerInputHandler implements PointerInputEventHandler {
  public final CoroutineScope scope;

  public final MutableValueState gestureState;

  public final EventChannel scrollState;

  public final MutableValueState layoutState;

  public PointerInputHandler(CoroutineScope scope, MutableValueState gestureState, EventChannel scrollState, MutableValueState layoutState) {
    this.scope = scope;
    this.gestureState = gestureState;
    this.scrollState = scrollState;
    this.layoutState = layoutState;
  }

  @Override
  public Object invoke(PointerScope scope, Continuation preferences) {

    EventChannel bg = this.scrollState;
    CoroutineScope activity = this.scope;
    MutableValueState intensity = this.gestureState;

    GestureCallback gestureTask = new GestureCallback(activity, intensity, bg, null);
    MutableValueState state = this.layoutState;

    StateReader util = new StateReader(state, 2);

    FlingConfig ioContext = FlingDefaults.CONFIG;
    PointerTracker viewScope = new PointerTracker(scope);
    ResumableTask dispatcher = new ResumableTask(scope, gestureTask, util, viewScope, null, 3);
    Object coroutine = CoroutineLauncher.execute(dispatcher, preferences);
    // Any finished result is replaced by Unit, so callers see either the suspended marker or Unit,
    // never the task's own value.
    if (coroutine != CoroutineState.COROUTINE_SUSPENDED) {
      coroutine = Unit.INSTANCE;
    }
    if (coroutine == CoroutineState.COROUTINE_SUSPENDED) {
      return coroutine;
    }
    return Unit.INSTANCE;
  }
}
