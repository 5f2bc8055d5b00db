/*
 * Worker thread that takes BleTasks from a bounded queue and runs each one to completion in order.
 * quit stops the loop and cancels the task that is running.
 */
package app.ble.task;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class TaskThread extends Thread {

    public BlockingQueue<BleTask> queue = new ArrayBlockingQueue<>(100);
    /**
     * Checked only between tasks, so the loop ends after the current task finishes and the next
     * take returns.
     */
    public boolean running = true;
    public BleTask current;

    public void quit() {
        running = false;
        if (current != null && current.pending) {
            current.cancel();
        }
    }

    public void run() {
        while (running) {
            try {
                current = queue.take();
                current.run();
            } catch (InterruptedException e) {
                // just ignore
            }
        }
    }

    public void enqueue(BleTask task) {
        // offer does not block: when 100 tasks are already queued it returns false and the task is
        // not queued.
        queue.offer(task);
    }

}
