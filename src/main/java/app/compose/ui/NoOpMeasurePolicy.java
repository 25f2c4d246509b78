package app.compose.ui;

import java.util.List;

import measure.LayoutResult;
import measure.MeasureContext;
import measure.MeasureResult;

import unit.Constraints;

public final class NoOpMeasurePolicy implements MeasureResult {
  public static final NoOpMeasurePolicy instance = new NoOpMeasurePolicy();
  public static final SwitchLambda intrinsics = new SwitchLambda(0);

  @Override
  public LayoutResult measure(MeasureContext measure, List measurable, long constraints) {

    // The size comes only from the constraints; the measurables list is ignored and nothing is
    // placed.
    return MeasureContext.layout(
        measure,
        Constraints.minWidth(constraints),
        Constraints.minHeight(constraints),
        intrinsics);
  }
}
