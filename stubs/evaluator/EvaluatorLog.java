package evaluator;

/** Stand-in for an outside SDK: its error log. */
public final class EvaluatorLog {
    private EvaluatorLog() {
    }

    public static void error(String message) {
        android.util.Log.e("CustomEvaluator", message);
    }
}
