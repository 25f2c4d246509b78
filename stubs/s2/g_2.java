package s2;

/**
 * Stand-in for the shrunk Compose runtime (outside code): makes the composable lambda of the code
 * under its key; with nothing remembered, a new one each time.
 */
public final class g_2 {
    private g_2() {
    }

    public static b_2 d(int key, Object block, Object composer) {
        return new b_2(key, block);
    }
}
