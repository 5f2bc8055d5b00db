/*
 * Connects or disconnects an already bonded Bluetooth device on the A2DP and headset profiles, and
 * creates or removes bonds, by calling framework methods through reflection. Each public connect
 * or disconnect call asks the adapter for a profile proxy and returns at once. The work happens
 * later in the listener's onServiceConnected, which casts the proxy, calls the private overload of
 * the same name, logs, and closes the proxy. The private overloads look up hidden connect,
 * disconnect and setPriority methods by name and swallow their failures, so results show up only
 * in logs or in the boolean returned to the callback.
 */
package com.ixtevia.motowatchlite.util;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.lang.reflect.Method;

public class BT3DeviceUtils {
    /**
     * Created lazily and shared. The first caller's context is kept, and contexts passed on later
     * calls are ignored.
     */
    private static BT3DeviceUtils instance;
    /**
     * Context handed to getProfileProxy for every proxy request.
     */
    private Context mContext;

    private BT3DeviceUtils(Context context) {
        this.mContext = context;
    }

    public static BT3DeviceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BT3DeviceUtils(context);
        }
        return instance;
    }

    public void connectBondDeviceA2dp(final BluetoothDevice bluetoothDevice, final BluetoothAdapter bluetoothAdapter) {
        // The proxy arrives asynchronously, so the device and adapter are captured as finals for
        // use in the callback.
        bluetoothAdapter.getProfileProxy(this.mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int i) {
            }

            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) bluetoothProfile;
                // Resolves to the private overload taking BluetoothA2dp. Its boolean only says
                // whether the reflective call threw, not whether the link came up.
                com.yc.pedometer.utils.LogUtils.i("BT 3.0 连接结果 A2DP=" + BT3DeviceUtils.this.connectBondDeviceA2dp(bluetoothDevice, bluetoothA2dp));
                // The proxy is closed as soon as the call returns, so every public call requests a
                // fresh proxy.
                bluetoothAdapter.closeProfileProxy(i, bluetoothProfile);
            }
        }, 2);
    }

    public void connectBondDeviceHeadset(final BluetoothDevice bluetoothDevice, final BluetoothAdapter bluetoothAdapter) {
        bluetoothAdapter.getProfileProxy(this.mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int i) {
            }

            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                com.yc.pedometer.utils.LogUtils.i("BT 3.0 连接结果 HEADSET=" + BT3DeviceUtils.this.connectBondDeviceHeadset(bluetoothDevice, bluetoothHeadset));
                bluetoothAdapter.closeProfileProxy(i, bluetoothProfile);
            }
        }, 1);
    }

    public void disconnectBondDeviceA2dp(final BluetoothDevice bluetoothDevice, final BluetoothAdapter bluetoothAdapter) {
        bluetoothAdapter.getProfileProxy(this.mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int i) {
            }

            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) bluetoothProfile;
                int connectionState = bluetoothA2dp.getConnectionState(bluetoothDevice);
                com.yc.pedometer.utils.LogUtils.i("连接状态 Headset =" + connectionState);
                // Disconnect is attempted only when the state is 2, the connected state. Any other
                // state just logs and closes the proxy.
                if (connectionState == 2) {
                    BT3DeviceUtils.this.disconnectBondDeviceA2dp(bluetoothDevice, bluetoothA2dp);
                }
                bluetoothAdapter.closeProfileProxy(i, bluetoothProfile);
            }
        }, 2);
    }

    public void disconnectBondDeviceHeadset(final BluetoothDevice bluetoothDevice, final BluetoothAdapter bluetoothAdapter) {
        bluetoothAdapter.getProfileProxy(this.mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int i) {
            }

            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                int connectionState = bluetoothHeadset.getConnectionState(bluetoothDevice);
                com.yc.pedometer.utils.LogUtils.i("连接状态 Headset =" + connectionState);
                if (connectionState == 2) {
                    BT3DeviceUtils.this.disconnectBondDeviceHeadset(bluetoothDevice, bluetoothHeadset);
                }
                bluetoothAdapter.closeProfileProxy(i, bluetoothProfile);
            }
        }, 1);
    }

    /**
     * Sets the device's profile priority to 100 before connecting. The connect method is looked up
     * by name at runtime, and any exception from the lookup or the invoke returns false.
     */
    private boolean connectBondDeviceA2dp(BluetoothDevice bluetoothDevice, BluetoothA2dp bluetoothA2dp) {
        setPriority(bluetoothA2dp, bluetoothDevice, 100);
        try {
            Method method = bluetoothA2dp.getClass().getMethod("connect", BluetoothDevice.class);
            method.invoke(bluetoothA2dp, bluetoothDevice);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean connectBondDeviceHeadset(BluetoothDevice bluetoothDevice, BluetoothHeadset bluetoothHeadset) {
        setPriority(bluetoothHeadset, bluetoothDevice, 100);
        try {
            Method method = bluetoothHeadset.getClass().getMethod("connect", BluetoothDevice.class);
            method.invoke(bluetoothHeadset, bluetoothDevice);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Also sets priority 100 before disconnecting, unlike the headset variant below. Errors are
     * printed and ignored.
     */
    private void disconnectBondDeviceA2dp(BluetoothDevice bluetoothDevice, BluetoothA2dp bluetoothA2dp) {
        setPriority(bluetoothA2dp, bluetoothDevice, 100);
        try {
            Method method = bluetoothA2dp.getClass().getMethod("disconnect", BluetoothDevice.class);
            method.invoke(bluetoothA2dp, bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disconnectBondDeviceHeadset(BluetoothDevice bluetoothDevice, BluetoothHeadset bluetoothHeadset) {
        try {
            Method method = bluetoothHeadset.getClass().getMethod("disconnect", BluetoothDevice.class);
            method.invoke(bluetoothHeadset, bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on a null proxy. Lookup, access or invocation failures are printed and not
     * rethrown.
     */
    private void setPriority(BluetoothHeadset bluetoothHeadset, BluetoothDevice bluetoothDevice, int i) {
        if (bluetoothHeadset == null) {
            return;
        }
        try {
            Method method = BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class, Integer.TYPE);
            method.setAccessible(true);
            method.invoke(bluetoothHeadset, bluetoothDevice, Integer.valueOf(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the headset overload, but resolves setPriority on BluetoothA2dp.
     */
    private void setPriority(BluetoothA2dp bluetoothA2dp, BluetoothDevice bluetoothDevice, int i) {
        if (bluetoothA2dp == null) {
            return;
        }
        try {
            Method method = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, Integer.TYPE);
            method.setAccessible(true);
            method.invoke(bluetoothA2dp, bluetoothDevice, Integer.valueOf(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invokes createBond with the given int argument through reflection and unboxes the Boolean
     * result. Lookup and invocation exceptions propagate to the caller.
     */
    public boolean createBond(BluetoothDevice bluetoothDevice, int i) throws Exception {
        return ((Boolean) bluetoothDevice.getClass().getMethod("createBond", Integer.TYPE).invoke(bluetoothDevice, Integer.valueOf(i))).booleanValue();
    }

    /**
     * Reflectively invokes the no-argument removeBond and returns its Boolean result. Exceptions
     * propagate.
     */
    public boolean removeBond(BluetoothDevice bluetoothDevice) throws Exception {
        return ((Boolean) bluetoothDevice.getClass().getMethod("removeBond", new Class[0]).invoke(bluetoothDevice, new Object[0])).booleanValue();
    }
}
