/*
 * Shares one process-wide scheduled executor backed by a single-thread pool from a worker thread
 * factory. Because the executor is unconfigurable, callers cannot resize or reconfigure it.
 */
package analytics.tracker;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ExecutorHolder {
   public static final ScheduledExecutorService scheduledExecutor;

   static {
      f40.WorkerThreadFactory threadFactory = new f40.WorkerThreadFactory(3);
      scheduledExecutor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
   }
}
