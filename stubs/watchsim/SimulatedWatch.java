// Stand-in for the watch SDK: the one simulated watch that the stand-in SDK classes share.
package watchsim;

import android.os.Handler;
import android.os.Looper;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One simulated watch. Its identity, battery and records come from the file named by the system
 * property "watch.data" (see WatchDataFile); what the app sends is kept in settings and read back
 * by the SDK queries; sent files are kept in files. A sync marks a record kind (a sport record one
 * by one) as handed over, and the SDK database queries read only what was handed over. An installed
 * firmware image changes the version the watch reports. Setting instance to null makes the next
 * get() read "watch.data" again.
 */
public class SimulatedWatch {

    public static SimulatedWatch instance;

    public final WatchDataFile data;
    public String address;
    public boolean connected;
    /** Account the watch is bound to; 0 while unbound. */
    public int accountId;
    public final Map<String, Object> settings = new LinkedHashMap<>();
    public final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Set<String> synced = Collections.synchronizedSet(new HashSet<>());
    /** Callback objects registered by the app (adapters, screens). */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public Handler mainHandler;
    public final ExecutorService transfers = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "watch-transfer");
        thread.setDaemon(true);
        return thread;
    });

    public SimulatedWatch(WatchDataFile data) {
        this.data = data;
    }

    public static synchronized SimulatedWatch get() {
        if (instance == null) {
            instance = new SimulatedWatch(WatchDataFile.load(System.getProperty("watch.data")));
        }
        return instance;
    }

    public synchronized void put(String key, Object value) {
        settings.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key, T fallback) {
        Object value = settings.get(key);
        return value == null ? fallback : (T) value;
    }

    public void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Delivers on the main thread, as the SDK does. */
    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /** Delivers on the main thread after delayMs, for what the watch does over time. */
    public synchronized void postDelayed(Runnable runnable, long delayMs) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, delayMs);
    }

    /**
     * Installs a firmware image, which names its version as "V" and a number in its text: from then
     * on the watch reports that number after its own type (an image naming none leaves it as it was).
     */
    public synchronized void install(byte[] image) {
        files.put("firmware", image);
        java.util.regex.Matcher named = java.util.regex.Pattern.compile("V(\\d+)")
                .matcher(new String(image, StandardCharsets.ISO_8859_1));
        if (named.find()) {
            data.version = data.version.substring(0, data.version.lastIndexOf('V') + 1) + named.group(1);
        }
    }

    public boolean isSynced(String kind) {
        return synced.contains(kind);
    }

    /** A request that sets something: kept while the watch is connected; false otherwise. */
    public boolean send(String key, Object value) {
        if (!connected) {
            return false;
        }
        put(key, value);
        return true;
    }

    /** A request that reads something back: what was set, else the fallback; fails while not connected. */
    public <T> Response<T> read(String key, T fallback) {
        return connected ? Response.success(get(key, fallback)) : Response.fail();
    }

    /** An answer the watch gives from its own state or records; fails while not connected. */
    public <T> Response<T> reply(T value) {
        return connected ? Response.success(value) : Response.fail();
    }

    /**
     * Sends a file (or, without one, completes a transfer with nothing to send) in the
     * background: progress in bytes, then completion, on the main thread. The watch keeps the
     * bytes under key.
     */
    public Future<?> transfer(String key, File file, FileService.Callback callback) {
        return transfers.submit(() -> {
            try {
                byte[] bytes = send(key, file) && file != null ? Files.readAllBytes(file.toPath()) : null;
                if (!connected) {
                    throw new IOException("watch not connected");
                }
                if (bytes != null) {
                    files.put(key, bytes);
                }
                int total = bytes == null ? 0 : bytes.length;
                post(() -> {
                    callback.onProgress(total, total);
                    callback.onCompleted();
                });
            } catch (IOException e) {
                post(() -> callback.onFail(1, e));
            }
        });
    }

    public Future<?> transfer(String key, File file, FileService.MultiCallback callback) {
        return transfer(key, file, new FileService.Callback() {
            @Override
            public void onProgress(int progress, int total) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onCompleted() {
                callback.onCompleted();
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                callback.onFail(code, throwable);
            }
        });
    }

    /** Writes the stress readings the watch holds into file, one "yyyyMMdd,minute,value" line each. */
    public Future<?> stressFile(File file, FileService.Callback callback) {
        return transfers.submit(() -> {
            try {
                if (!connected) {
                    throw new IOException("watch not connected");
                }
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, List<int[]>> day : data.stress.entrySet()) {
                    for (int[] reading : day.getValue()) {
                        text.append(day.getKey()).append(',').append(reading[0]).append(',').append(reading[1])
                                .append('\n');
                    }
                }
                byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
                Files.write(file.toPath(), bytes);
                synced.add("stress");
                post(() -> {
                    callback.onProgress(bytes.length, bytes.length);
                    callback.onCompleted();
                });
            } catch (IOException e) {
                post(() -> callback.onFail(1, e));
            }
        });
    }
}
