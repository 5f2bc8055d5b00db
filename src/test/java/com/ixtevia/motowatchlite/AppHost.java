package com.ixtevia.motowatchlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.RetrofitUtil;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothManager;

import server.WatchServer;
import watchsim.SimulatedWatch;

/** The host's part of a run, shared by the start and the tests: the server stand-in and the activities. */
public final class AppHost {

    private AppHost() {
    }

    /** The server stand-in of this run, once startServer has run. */
    public static WatchServer server;

    /**
     * Starts the server stand-in on a free loopback port (with the data of -Dserver.data) and points
     * the app's client and the vendor's watch-face request (watch.dialServer) at it.
     */
    public static void startServer() throws IOException {
        server = WatchServer.start(0);
        RetrofitUtil.setBaseUrl(server.getBaseUrl());
        System.setProperty("watch.dialServer", server.getBaseUrl().replaceAll("/$", ""));
    }

    /** Creates, starts and resumes an activity for the intent, then lets its posted work run. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle(2);
        return controller.get();
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Destroys the opened activities that have finished, as the system does (the start's screens). */
    public static void destroyFinished() {
        opened.removeIf(controller -> controller.get().isFinishing() && controller.pause().stop().destroy() != null);
    }

    /**
     * Runs the main looper's tasks that fall due in the next seconds, in steps, and meanwhile plays
     * the system: the services the app starts or stops (Robolectric's startService only records
     * them) and the phone's Bluetooth.
     */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedServices();
            playBluetooth();
        }
    }

    /** The running LE scans that have heard the simulated watch's advertisement. */
    private static final Set<BluetoothAdapter.LeScanCallback> heard = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Plays the phone's Bluetooth for the simulated watch: each LE scan hears its advertisement
     * (name and address from watch.data) once while it runs and the watch is not connected, and
     * while it is connected the BluetoothManager lists its GATT link.
     */
    public static void playBluetooth() {
        SimulatedWatch watch = SimulatedWatch.get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
        List<BluetoothDevice> link = watch.connected && watch.address != null
                ? List.of(adapter.getRemoteDevice(watch.address.toUpperCase())) : List.of();
        if (!manager.getConnectedDevices(BluetoothProfile.GATT).equals(link)) {
            ShadowBluetoothManager.reset();
            for (BluetoothDevice device : link) {
                shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            }
        }
        Set<BluetoothAdapter.LeScanCallback> scans = shadowOf(adapter).getLeScanCallbacks();
        heard.retainAll(scans);
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(scans)) {
            if (!watch.connected && heard.add(scan)) {
                BluetoothDevice device = adapter.getRemoteDevice(watch.data.address);
                shadowOf(device).setName(watch.data.name);
                byte[] name = watch.data.name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                byte[] record = new byte[name.length + 2];
                record[0] = (byte) (name.length + 1);
                record[1] = 0x09; // complete local name
                System.arraycopy(name, 0, record, 2, name.length);
                scan.onLeScan(device, -50, record);
            }
        }
    }

    /** The services this run created, by class. */
    public static final Map<Class<?>, Service> services = new HashMap<>();
    private static Object servicesApp;

    /**
     * Destroys each service that the app stopped, then creates each started service once and hands
     * it every start command, as the system would.
     */
    public static void runStartedServices() {
        if (servicesApp != RuntimeEnvironment.getApplication()) {
            services.clear();
            servicesApp = RuntimeEnvironment.getApplication();
        }
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            Service stopped = intent.getComponent() == null ? null : services.remove(serviceType(intent));
            if (stopped != null) {
                stopped.onDestroy();
            }
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            Class<? extends Service> type = serviceType(intent);
            Service service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, intent).create().get();
                services.put(type, service);
            }
            service.onStartCommand(intent, 0, 1);
        }
    }

    /** Ends the app's process: the system destroys the services it runs, as a test's end does. */
    public static void endServices() {
        services.values().forEach(Service::onDestroy);
        services.clear();
    }

    private static Class<? extends Service> serviceType(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper in 100 ms steps until the condition holds, and returns as soon as it does;
     * fails only after 10 minutes of real time, a bound that a slow, shared machine stays inside.
     */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 600_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedServices();
            playBluetooth();
            Thread.sleep(10);
        }
    }

    /**
     * The phone as a user who binds a watch has it: Bluetooth and location on, and the app's
     * Bluetooth and location permissions given.
     */
    public static void phoneReady() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /**
     * Connects the simulated watch as the scan screen does (Bluetooth on and allowed, the model's
     * adapter service, its connect request) and waits until the first sync is over.
     */
    public static void connectWatch(com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory.WatchType type) throws InterruptedException {
        phoneReady();
        WatchApplication.getInstance().switchWatchType(type);
        idle(1);
        // The M200 and M120 adapter listens for its own connect request.
        boolean nadal = type == WatchAdapterFactory.WatchType.TYPE_M200 || type == WatchAdapterFactory.WatchType.TYPE_M120;
        WatchApplication.getInstance().sendLocalBroadcast(new Intent(nadal ? "msg_connect_s120_moto" : "msg_connect_s8_moto")
                .putExtra("device", "c0:ff:ee:00:00:01").putExtra("deviceName", "Watch"));
        until(() -> WatchApplication.getWatchManager().isDeviceConnected() && !WatchApplication.getWatchManager().isSyncing());
    }

    /** Gives the simulated watch these records (WatchDataFile's format) from a fresh start. */
    public static void watchData(String json) throws IOException {
        java.io.File file = java.io.File.createTempFile("watch", ".json");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("watch.data", file.getPath());
        watchsim.SimulatedWatch.instance = null;
    }

    /**
     * Lets ButterKnife's @OnClick handlers take clicks again: after a click they wait for a posted
     * re-enable, which a test that ended first leaves pending for the next test.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The next activity that the app started, from the given screen or the application. */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
