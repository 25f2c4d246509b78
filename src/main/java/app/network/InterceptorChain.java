package app.network;

/**
 * Hands one collaborator of the session on to the parts built around it, chosen by kind: kind 21
 * carries the payment accounts API (the session's api provider) that the card handlers and the
 * component container reach through target; kind 19 carries the logout error handler that the
 * notification router is built with. The trip rating step reaches its rating service through
 * target the same way. target is never replaced.
 */
public final class InterceptorChain {
    public final Object target;

    public InterceptorChain(Object target, int kind) {
        this.target = target;
    }
}
