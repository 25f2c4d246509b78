package app.measure;

/**
 * Stand-in for the analytics library's service part (outside code): the runtime it belongs to.
 * Its work runs on the calling thread here, so the worker check always passes.
 */
public final class ServiceComponent {
    public final Object runtime;

    public ServiceComponent(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorker() {
    }
}
