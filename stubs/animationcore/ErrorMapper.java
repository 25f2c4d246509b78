package animationcore;

import java.util.Objects;

/**
 * Stand-in for the UI toolkit's spring spec factory (outside code). createSpec takes the toolkit's
 * defaults mask and the visibility threshold: bit 2 of the mask leaves the threshold at its
 * default (none), so createSpec(5, null) is a plain spring and createSpec(1, size) one that stops
 * within one unit of the size. Damping and stiffness are not modelled: callers pass none.
 */
public final class ErrorMapper {

    private ErrorMapper() {
    }

    public static AnimationRunner createSpec(int defaults, Object visibilityThreshold) {
        return new Spring((defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** A spring spec; two springs are equal when their thresholds are. */
    public static final class Spring implements AnimationRunner {
        public final Object visibilityThreshold;

        public Spring(Object visibilityThreshold) {
            this.visibilityThreshold = visibilityThreshold;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Spring
                    && Objects.equals(visibilityThreshold, ((Spring) other).visibilityThreshold);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(visibilityThreshold);
        }
    }
}
