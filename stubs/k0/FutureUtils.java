package k0;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import futures.CompleterFuture;
import futures.ListenableTask;

/**
 * Stand-in for the futures library's shrunk helpers (outside code). wrap gives a future that ends
 * as the given one does (same value, error or cancellation); cancelling the wrapper leaves the
 * given future running.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableTask wrap(ListenableTask source) {
        CompleterFuture wrapper = new CompleterFuture();
        source.addListener(() -> copyOutcome(source, wrapper.delegate), Runnable::run);
        return wrapper;
    }

    /** Completes target with the outcome of the finished source. */
    static void copyOutcome(ListenableTask source, CompleterFuture.Delegate target) {
        try {
            target.set(source.get());
        } catch (CancellationException e) {
            target.cancel(false);
        } catch (ExecutionException e) {
            target.setException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            target.setException(e);
        } catch (RuntimeException e) {
            target.setException(e);
        }
    }
}
