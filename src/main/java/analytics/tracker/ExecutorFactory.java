package analytics.tracker;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the executor of a component container's background work. Each call gives a new pool of
 * its own, of as many threads as the device has processors, made by the same worker thread factory
 * as ExecutorHolder's scheduler; callers hold on to it for the container's lifetime.
 */
public abstract class ExecutorFactory {

   public static ExecutorService create(Context context) {
      int threads = Math.max(1, Runtime.getRuntime().availableProcessors());
      // Like ExecutorHolder's scheduler, the pool cannot be reconfigured through casts.
      return Executors.unconfigurableExecutorService(Executors.newFixedThreadPool(threads, new f40.WorkerThreadFactory(3)));
   }
}
