/*
 * Measure policy that ignores its children and lays out at the width and height read from the
 * constraints, passing the shared SwitchLambda of kind 0 as the last layout argument.
 */
package app.compose.ui;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;

import units.ConstraintUtils;

public final class NoOpMeasurePolicy implements MeasurePolicy {
  public static final NoOpMeasurePolicy instance = new NoOpMeasurePolicy();
  public static final SwitchLambda intrinsics = new SwitchLambda(0);

  @Override
  public MeasureResult measure(MeasureScope measure, List measurable, long constraints) {

    return MeasureScope.layout(
        measure,
        ConstraintUtils.widthOf(constraints),
        ConstraintUtils.heightOf(constraints),
        intrinsics);
  }
}
