package layout;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's measure scope (outside code). layout gives the result of a
 * measure pass: the size, and a placement block that is run with a placement scope when the
 * children are placed.
 */
public interface MeasureScope extends IntrinsicScope {
    static MeasureResult layout(MeasureScope scope, int width, int height, Function1 placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren() {
                placementBlock.invoke(new ScopeHolder());
            }
        };
    }
}
