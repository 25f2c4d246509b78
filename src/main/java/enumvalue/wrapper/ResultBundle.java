/*
 * Groups a RideViewModel, a Scheduler and an IconMapper into one object; the constructor takes
 * them in that order and stores each, unchecked, in a public final field.
 */
package enumvalue.wrapper;

import reactive.Scheduler;

import ride.RideViewModel;

import app.icon.IconMapper;

public final class ResultBundle {

  public final IconMapper sourceAction;

  public final RideViewModel errorSource;

  public final Scheduler callback;

  public ResultBundle(
      RideViewModel errorSource,
      Scheduler callback,
      IconMapper sourceAction
  ) {
    this.errorSource = errorSource;
    this.sourceAction = sourceAction;
    this.callback = callback;
  }
}
