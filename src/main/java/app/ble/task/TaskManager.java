/*
 * Runs BleTasks on one TaskThread per task name. Tasks that share a name run one after another in
 * submit order, while tasks with different names run on separate threads at the same time. Threads
 * are kept in an LruCache sized maxSize, 7, keyed by name. All access goes through lock.
 */
package app.ble.task;

public final class TaskManager {

    public final int maxSize = 7;

    public LruCache<String, TaskThread> cache;
    public Object lock;

    private TaskManager() {
        cache = new LruCache<>(maxSize);
        lock = new Object();
    }

    public static TaskManager getInstance() {
        return TaskManager.Holder.get();
    }

    public void submit(BleTask task) {
        // The lock makes the lookup and the insert one step, so two submits with the same new name
        // cannot start two threads.
        synchronized (lock) {
            if (cache.containsKey(task.getName())) {
                cache.get(task.getName()).enqueue(task);
            } else {
                TaskThread taskThread = new TaskThread();
                // Starting the thread first is harmless, because it blocks in take until the
                // enqueue below supplies the task.
                taskThread.start();
                taskThread.enqueue(task);
                cache.put(task.getName(), taskThread);
            }

        }
    }

    /**
     * Removing the entry means the next submit under this name starts a new thread instead of
     * reusing the stopped one.
     */
    public void cancel(String name) {
        synchronized (lock) {
            if (cache.containsKey(name)) {
                TaskThread taskThread = cache.get(name);
                if (taskThread != null) {
                    taskThread.quit();
                }
                cache.remove(name);
            }
        }
    }

    public static class Holder {
        public static final TaskManager INSTANCE = new TaskManager();

        public static TaskManager get() {
            return Holder.INSTANCE;
        }
    }
}
