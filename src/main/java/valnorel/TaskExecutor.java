/*
 * A fixed pool of two threads: at most two tasks run at once, and the rest wait in its queue in
 * submission order.
 */
package valnorel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the calling thread on a small shared pool. The pool is static, so every
 * instance and the static call share it.
 */
public class TaskExecutor {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
