package clamping;

/**
 * Stand-in for the UI toolkit's range helpers (outside code): a value held within [min, max].
 */
public final class Clamp {
    private Clamp() {
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
