/*
 * Pairs the phone with the watch's classic Bluetooth (BT3) side and brings up its headset and then
 * A2DP connections in one step, as a process-wide singleton. Each oneKeyCreateBond variant first
 * asks the watch manager for Bluetooth permission. If the target address is already bonded it
 * connects at once; otherwise it asks the watch to enter pairing mode and then scans for the watch
 * or bonds to it directly. The broadcast receiver registered by init carries the flow on: a found
 * target triggers createBond, a finished bond opens the headset link, and the first headset
 * connection opens A2DP. isBtBinding, hasFoundTargetDevice, deviceAddressBt3 and the
 * connected-device fields are shared by these calls and the receiver, and init must run before any
 * method that uses bt3DeviceUtils.
 */
package com.ixtevia.motowatchlite.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.ixtevia.motowatchlite.WatchApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

//此类用于 一键 连接绑定 BT3设备
//注意先申请蓝牙相关权限
public class OneKeyBt3ConnectUtil {
    private Context mContext;

    private static OneKeyBt3ConnectUtil instance;

    public BluetoothAdapter bluetoothAdapter;
    public String deviceAddressBt3;//BT3的mac地址
    public String deviceNameBt3;//BT3的name
    private BtBroadcastReceiver btBroadcastReceiver;

    /**
     * When set, the next headset disconnect broadcast removes the bond of the recorded headset
     * device, and the flag is then cleared.
     */
    public boolean doRemoveBond;
    public BluetoothDevice  connectedA2dpDevice;//当前已连接的设备
    public BluetoothDevice  connectedHeadSetDevice;//当前已连接的设备

    /**
     * Creates the single instance lazily, with no synchronization. Only the first caller's context
     * is kept, and later context arguments are ignored.
     */
    public static OneKeyBt3ConnectUtil getInstance(Context context){
        if(instance==null)
            instance = new OneKeyBt3ConnectUtil(context);
        return instance;
    }

    private OneKeyBt3ConnectUtil(Context context){
        this.mContext = context;
        //初始化适配器
        bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * True from the start of a bonding attempt until one of these happens: permission is refused,
     * a request errors, discovery ends without the target, or the receiver sees a bond result or a
     * headset state change.
     */
    public boolean isBtBinding = false;
    /**
     * Only the no-argument oneKeyCreateBond resets this flag. It is set when a scan reports the
     * target address, which stops the discovery-finished branch from ending the attempt.
     */
    public boolean hasFoundTargetDevice = false;

    public BT3DeviceUtils bt3DeviceUtils;

    /**
     * bt3DeviceUtils stays null until this runs, and the connect, bond and disconnect methods all
     * dereference it.
     */
    public void init(){
        registerBtBroadcastReceiver();
        //初始化BT设备工具
        bt3DeviceUtils = BT3DeviceUtils.getInstance(mContext);

    }

    /**
     * onReceive handles found devices, discovery finishing, bond changes and headset connection
     * changes. The A2DP action in this filter reaches it but hits no branch.
     */
    private void registerBtBroadcastReceiver() {
        btBroadcastReceiver = new BtBroadcastReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);

        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        BroadcastUtil.registerReceiver(mContext,btBroadcastReceiver, intentFilter);
    }


    public void connectBondDevice(){
        // The stored SN is used as the MAC address. The unset value "no" is not empty, so it
        // reaches getRemoteDevice, and the IllegalArgumentException thrown for an invalid address
        // is caught below.
        String preSN = OkUtils.getPreSN();
        if (!TextUtils.isEmpty(preSN)) {
            try {
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(preSN);
                bt3DeviceUtils.connectBondDeviceHeadset(device, bluetoothAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Finds the bonded device whose address matches, ignoring case, and asks it whether it is
     * connected. A device that is not bonded, or a reflection failure, gives false.
     */
    public boolean isBtDeviceConnected(String address){
        boolean flag = false;
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        for(BluetoothDevice device: pairedDevices){
            String s = device.getAddress();
            if(address.equalsIgnoreCase(s)){
                Method isConnectedMethod = null;
                try {
                    //isConnected 为隐藏接口, 通过反射调用
                    isConnectedMethod = BluetoothDevice.class.getMethod("isConnected");
                    // The boxed result is unboxed to a boolean. The loop stops at the first match
                    // whether or not the call succeeded.
                    flag = (boolean) isConnectedMethod.invoke(device);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        return flag;
    }

    public void disConnectBondDevice(){
        String preSN = OkUtils.getPreSN();
        // Unlike connectBondDevice, this checks the address format first, so the unset value "no"
        // returns here without touching the adapter.
        if (!BluetoothAdapter.checkBluetoothAddress(preSN))
            return;

        if(!bluetoothAdapter.isEnabled())
            return;

        BluetoothDevice device =bluetoothAdapter.getRemoteDevice(preSN);

        // A2DP is disconnected before the headset profile.
        bt3DeviceUtils.disconnectBondDeviceA2dp(device, bluetoothAdapter);
        bt3DeviceUtils.disconnectBondDeviceHeadset(device, bluetoothAdapter);

        // Only the headset field is cleared here, and connectedA2dpDevice keeps its old value.
        connectedHeadSetDevice = null;
    }

    /**
     * This listener variant reports false only when a request errors. It does not inspect the
     * permission result, and it does not store the listener, so later bond and headset results
     * reach only a listener stored by oneKeyCreateBondWithMac.
     */
    @SuppressLint("MissingPermission")
    public void oneKeyCreateBond(Bt3StateChangeListener listener) {

        deviceAddressBt3 = OkUtils.getPreSN();
        WatchApplication.getWatchManager().requestBtPermission(true).subscribe(aBoolean -> {

            boolean hasPairedBt3 = false;

            Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
            for(BluetoothDevice device: pairedDevices){
                String s = device.getAddress();
                if(deviceAddressBt3.equalsIgnoreCase(s)){
                    hasPairedBt3 = true;
                    break;
                }
            }

            // A matching bonded address skips pairing and goes straight to connecting through the
            // stored SN.
            if(hasPairedBt3){
                connectBondDevice();
            } else {
                //先请求设备进入配对 再开始扫描
                WatchApplication.getWatchManager().requestDevicePairBt3().subscribe(aBoolean1 -> {
                    // Discovery starts only after the watch has acknowledged the pairing request.
                    // From then on, the receiver's ACTION_FOUND branch looks for the target
                    // address.
                    bluetoothAdapter.startDiscovery();
                }, throwable -> {
                    listener.bt3StateChange(false);
                });
            }

        }, throwable -> {
            listener.bt3StateChange(false);

        });
    }


    /**
     * Unlike the listener variant, this one resets hasFoundTargetDevice and marks a binding in
     * progress before the permission request, and a refused permission ends the attempt.
     */
    @SuppressLint("MissingPermission")
    public void oneKeyCreateBond() {

        deviceAddressBt3 = OkUtils.getPreSN();
        hasFoundTargetDevice = false;

        // This is set before the asynchronous permission request, so isBtBinding() already reports
        // true while that request is pending.
        isBtBinding = true;

        WatchApplication.getWatchManager().requestBtPermission(true).subscribe(aBoolean -> {

            if (aBoolean) {
                boolean hasPairedBt3 = false;

                Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                for(BluetoothDevice device: pairedDevices){
                    String s = device.getAddress();
                    if(deviceAddressBt3.equalsIgnoreCase(s)){
                        hasPairedBt3 = true;
                        break;
                    }
                }

                if(hasPairedBt3){
                    connectBondDevice();

                } else {
                    //先请求设备进入配对 再开始扫描
                    WatchApplication.getWatchManager().requestDevicePairBt3().subscribe(aBoolean1 -> {
                        bluetoothAdapter.startDiscovery();
                    }, throwable -> {
                        // A failed pairing request ends the attempt without scanning.
                        isBtBinding = false;

                    });
                }
            } else {
                //未获得权限时结束绑定
                isBtBinding = false;
            }

        }, throwable -> {

            isBtBinding = false;
        });
    }

    /**
     * Removes the bond immediately, whereas doRemoveBond waits for a headset disconnect. An
     * invalid stored address surfaces as an exception and is caught.
     */
    public void oneKeyRemoveBond() {

        String address = OkUtils.getPreSN();
        if (!TextUtils.isEmpty(address)) {
            try {

                bt3DeviceUtils.removeBond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bonds to the given address instead of the stored SN, and keeps the listener in
     * bt3StateChangeListener so the receiver can report later bond and headset results.
     */
    @SuppressLint("MissingPermission")
    public void oneKeyCreateBondWithMac(String address, Bt3StateChangeListener listener) {


        bt3StateChangeListener = listener;
        deviceAddressBt3 = address;
        isBtBinding = true;

        WatchApplication.getWatchManager().requestBtPermission(true).subscribe(aBoolean -> {


            boolean hasPairedBt3 = false;

            Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
            for(BluetoothDevice device: pairedDevices){
                String s = device.getAddress();
                if(deviceAddressBt3.equalsIgnoreCase(s)){
                    hasPairedBt3 = true;
                    break;
                }
            }

            if(hasPairedBt3){
                // An existing bond is reported as success before the headset connection is
                // attempted. The address is upper-cased because getRemoteDevice accepts only
                // upper-case hex digits.
                listener.bt3StateChange(true);

                bt3DeviceUtils.connectBondDeviceHeadset(bluetoothAdapter.getRemoteDevice(address.toUpperCase()), bluetoothAdapter);



            } else {

                        //先请求设备进入配对 再创建配对
                        WatchApplication.getWatchManager().requestDevicePairBt3().subscribe(aBoolean1 -> {

                            //直接创建配对, 不必扫描搜索
                            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                            // Bonding is requested straight from the known address, with no scan.
                            // The outcome arrives through the receiver's BOND_BONDED branch, which
                            // notifies the stored listener.
                            bt3DeviceUtils.createBond(device, 1);


                        }, throwable -> {
                            listener.bt3StateChange(false);

                        });

            }

        }, throwable -> {
            listener.bt3StateChange(false);

        });
    }

    /**
     * This variant follows the same direct-bond path without a listener. When a bond already
     * exists it calls connectBondDevice, which connects to the stored SN rather than to address.
     */
    @SuppressLint("MissingPermission")
    public void oneKeyCreateBondWithMac(String address) {

        deviceAddressBt3 = address;
        isBtBinding = true;

        WatchApplication.getWatchManager().requestBtPermission(true).subscribe(aBoolean -> {


            boolean hasPairedBt3 = false;

            Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
            for(BluetoothDevice device: pairedDevices){
                String s = device.getAddress();
                if(deviceAddressBt3.equalsIgnoreCase(s)){
                    hasPairedBt3 = true;
                    break;
                }
            }

            if(hasPairedBt3){
                connectBondDevice();



            } else {
                        //先请求设备进入配对 再创建配对
                        WatchApplication.getWatchManager().requestDevicePairBt3().subscribe(aBoolean1 -> {

                            //直接创建配对, 不必扫描搜索
                            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                            bt3DeviceUtils.createBond(device, 1);


                        }, throwable -> {
                            isBtBinding = false;
                        });

            }

        }, throwable -> {

            isBtBinding = false;
        });
    }

    public boolean isBtBinding() {
        return isBtBinding;
    }

    public void setBtBinding(boolean btBinding) {
        isBtBinding = btBinding;
    }

    public boolean isHasFoundTargetDevice() {
        return hasFoundTargetDevice;
    }

    /**
     * Being an inner class, the receiver can read and update the singleton's fields. Its
     * constructor is private, so only registerBtBroadcastReceiver creates it.
     */
    public class BtBroadcastReceiver extends BroadcastReceiver
    {

        private BtBroadcastReceiver() {
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onReceive(Context context, Intent intent)
        {
                String action = intent.getAction();
                if (action.equals(BluetoothDevice.ACTION_FOUND))//找到设备
                {
                    //获取设备对象和设备信息
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String address = device.getAddress(); //获得设备的 Mac 地址
                    // This comparison is case-sensitive, unlike the bonded-set checks, so
                    // deviceAddressBt3 must match the address exactly as the scan reports it.
                    if(address.equals(deviceAddressBt3)){
                        hasFoundTargetDevice = true;
                        // Discovery stops as soon as the target is found, before bonding starts.
                        bluetoothAdapter.cancelDiscovery();//停止搜索


                        try {
                            //手动配对
                            bt3DeviceUtils.createBond(device,1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
                {
                    //搜索结束仍未找到目标设备
                    if(isBtBinding && !hasFoundTargetDevice){
                        // Only an attempt that never saw the target ends here. Once the target has
                        // been found, the bond-state branch ends the attempt.
                        isBtBinding = false;
                    }
                }
                else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
                {
                    //配对状态监听
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // The bond state is read from the device itself rather than from the intent's
                    // state extra.
                    int bondState = device.getBondState();

                    // BOND_NONE and BOND_BONDED both end the attempt, while BOND_BONDING leaves it
                    // running. Bond changes for other devices also clear isBtBinding, but only the
                    // target address gets a headset connection and a listener callback.
                    switch (bondState) {
                        case BluetoothDevice.BOND_NONE:
                            isBtBinding = false;
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            isBtBinding = false;

                            if(device.getAddress().equalsIgnoreCase(deviceAddressBt3)){
                                //建立headset连接
                                bt3DeviceUtils.connectBondDeviceHeadset(device, bluetoothAdapter);
                                if(bt3StateChangeListener!=null){
                                    bt3StateChangeListener.bt3StateChange(true);
                                }
                            }

                            break;
                    }

                } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
                {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int intExtra = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    switch (intExtra) {
                        case BluetoothProfile.STATE_CONNECTED:
                            // Headset connections from devices other than the stored SN and the
                            // current target are ignored.
                            if(!device.getAddress().equalsIgnoreCase(OkUtils.getPreSN()) && !device.getAddress().equalsIgnoreCase(deviceAddressBt3))
                                break;
                            //headset连接已建立.
                            if(connectedHeadSetDevice ==null){
                                // The first headset connection is recorded, reported to the
                                // listener and followed by an A2DP request.
                                connectedHeadSetDevice = device;

                                if(bt3StateChangeListener!=null)
                                    bt3StateChangeListener.bt3StateChange(true);

                                //继续建立a2dp连接
                                bt3DeviceUtils.connectBondDeviceA2dp(device, bluetoothAdapter);


                            }else if(connectedA2dpDevice ==null){
                                // This field is set only by a later headset STATE_CONNECTED that
                                // arrives while a headset is already recorded.
                                connectedA2dpDevice = device;
                            }

                            // The attempt ends here for every connection that passed the address
                            // check.
                            isBtBinding = false;

                        break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            //headset连接已断开.
                            isBtBinding = false;

                            // A2DP is disconnected only when the recorded headset is the stored
                            // SN, compared case-sensitively.
                            if(connectedHeadSetDevice!=null && connectedHeadSetDevice.getAddress().equals(OkUtils.getPreSN())){
                                bt3DeviceUtils.disconnectBondDeviceA2dp(connectedHeadSetDevice,bluetoothAdapter);
                            }

                            // Removal targets the recorded headset device. The flag is cleared
                            // after one attempt even if the removal throws.
                            if (doRemoveBond) {

                                try {
                                    bt3DeviceUtils.removeBond(connectedHeadSetDevice);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                doRemoveBond = false;
                            }

                            // The recorded headset is forgotten only when this disconnect is for
                            // that same device, so the next connection is again treated as the
                            // first.
                            if(connectedHeadSetDevice!=null && connectedHeadSetDevice.equals(device)){
                                connectedHeadSetDevice = null;
                            }

                            break;
                    }
                }

        }
    }
    /**
     * Only the listener variant of oneKeyCreateBondWithMac assigns this field, and nothing here
     * clears it, so it keeps receiving results from later attempts.
     */
    public Bt3StateChangeListener bt3StateChangeListener;

    /**
     * Receives true when a bond or headset connection to the target succeeds, and false when a
     * permission or pairing request errors.
     */
    public interface Bt3StateChangeListener{
        void bt3StateChange(boolean success);
    }
}
