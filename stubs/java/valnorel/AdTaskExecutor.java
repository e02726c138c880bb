package valnorel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads library's static background runner (its calls were renamed to
 * TaskExecutor, which is the app's own type): runs each task on a small pool of worker threads.
 */
public final class AdTaskExecutor {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);

    private AdTaskExecutor() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
