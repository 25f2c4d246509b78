package evaluator;

/** Stand-in for an outside SDK: holds the proxy through which custom expressions are evaluated. */
public final class EvaluatorHolder {
    public final CustomEvaluator proxy;

    public EvaluatorHolder(CustomEvaluator proxy) {
        this.proxy = proxy;
    }
}
