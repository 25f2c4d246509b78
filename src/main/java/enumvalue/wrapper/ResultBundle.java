package enumvalue.wrapper;

import e90.Executor2;

import ride.RideViewModel;

import app.icon.IconMapper;

public final class ResultBundle {

  public final IconMapper sourceAction;

  public final RideViewModel errorSource;

  public final Executor2 callback;

  /**
   * The parameter order differs from the field order, so callers pass sourceAction last.
   */
  public ResultBundle(
      RideViewModel errorSource,
      Executor2 callback,
      IconMapper sourceAction
  ) {
    this.errorSource = errorSource;
    this.sourceAction = sourceAction;
    this.callback = callback;
  }
}
