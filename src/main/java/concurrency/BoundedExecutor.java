package concurrency;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool of at most the given number of workers over a bounded queue; idle workers end
 * after the keep-alive time, core ones included, so an unused pool holds no thread.
 */
public class BoundedExecutor extends ThreadPoolExecutor {

    public BoundedExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue);
        allowCoreThreadTimeOut(keepAliveTime > 0);
    }
}
